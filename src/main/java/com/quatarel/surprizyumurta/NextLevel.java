/*
 * Shows the level passed in the "level" extra as "NEXT LEVEL :" plus that string, for example
 * "NEXT LEVEL :3" for "3". Its one button starts MainActivity. This activity is not finished, so
 * it stays on the back stack.
 */
package com.quatarel.surprizyumurta;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

public class NextLevel extends AppCompatActivity {

    private Bundle extras=null;
    String LEVEL="";
    Activity mactivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_next_level);
        // The "level" extra is required, because extras is used without any null check.
        extras = getIntent().getExtras();
        LEVEL=extras.getString("level");


        TextView txt=(TextView) findViewById(R.id.textView2);
        txt.setText("NEXT LEVEL :"+LEVEL);

        // The activity is kept in a field because, inside the anonymous listener, this would refer
        // to the listener and not the activity.
        mactivity=this;

        ImageButton next=(ImageButton) findViewById(R.id.nextbuton);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mactivity, MainActivity.class);
                mactivity.startActivity(intent);
            }
        });

    }
}
