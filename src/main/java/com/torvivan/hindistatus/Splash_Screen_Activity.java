package com.torvivan.hindistatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class Splash_Screen_Activity extends Activity {
	private int delayMillis=1000;
	private Timer opening;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash__screen_);
		// The task runs on the Timer's own thread after delayMillis (1000 ms, one second). It then
		// opens MainActivity and finishes the splash so Back does not return to it. Leaving the
		// splash first cancels it in onDestroy.
		TimerTask task=new TimerTask() {
			@Override
			public void run() {
				Intent intent=new Intent(Splash_Screen_Activity.this,MainActivity.class);
				startActivity(intent);
				Splash_Screen_Activity.this.finish();
			}
		};
		opening=new Timer();
		opening.schedule(task, delayMillis);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		opening.cancel();
	}

}
