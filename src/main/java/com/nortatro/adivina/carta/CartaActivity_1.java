/*
 * Shows a card screen that plays a frame animation on an image, adds a banner ad view to a layout,
 * and opens CartasActivity_2 when ac1 is tapped. onCreate sets the animation as the image's
 * background and schedules two one-shot Timer tasks: one starts the animation after 100 ms, the
 * other stops it after 5 seconds. Both tasks hand the start or stop call to the UI thread with
 * runOnUiThread. onDestroy cancels both timers, which relies on onCreate having created them.
 */
package com.nortatro.adivina.carta;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;
import com.adsdk.sdk.AdManager;
import com.adsdk.sdk.banner.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class CartaActivity_1 extends Activity implements OnClickListener, AdListener   {
	private AdView mAdView;
	private AdManager mManager;
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_carta_1);

        // The AdView related section
        
        layout = findViewById(R.id.adsdkContent);

        // mAdView is null on each new instance, so the ad view is built and added to the layout
        // once per creation.
        if (mAdView == null) {
                mAdView = new AdView(this, "http://my.mobfox.com/request.php", "YOUR_MOBFOX_PUBLISHER_ID", true, true);

                // set the ad listener to this class (refer to the callback methods below)
                mAdView.setAdListener(this);

                // add AdView to your layout
                layout.addView(mAdView);
        }
        
    final ImageView img = findViewById(R.id.cara1);
       img.setBackgroundResource(R.anim.animacion);

       //Un Timer para arrancar la animacion a los 100 ms
       timer = new Timer(false);
       // Timer(false) uses a non-daemon background thread; AnimacionStart runs once, 100 ms from
       // here.
       timer.schedule(new AnimacionStart(), 100);
       
       //Otro Timer para detener la animacion a los 5 segundos
         timer2 = new Timer(false);
       
         timer2.schedule(new AnimacionStop(), 5000);

        findViewById(R.id.ac1).setOnClickListener(this);
        
        }

        @Override
        public void onClick(View v) {
        	switch (v.getId()) {
        	case R.id.ac1: pasaActivity();
        		break;
        	}
        }
        
        private void pasaActivity(){
        	Intent i = new Intent(this,CartasActivity_2.class);
        	startActivity(i);
        }
        
        @Override
		public void onPause(){
			// Finishing on every pause means that leaving this screen, including going to the next
			// card, ends it, and coming back creates a new instance.
			finish();
			super.onPause();

		}

		@Override
		public void onDestroy(){
			// Cancelling drops a start or stop task that has not run yet.
			timer.cancel();
			timer2.cancel();
			super.onDestroy();
		}

		@Override
		public void adClicked() {
		}

		@Override
		public void adClosed(Ad arg0, boolean arg1) {
		}

		@Override
		public void adLoadSucceeded(Ad arg0) {
		}

		@Override
		public void adShown(Ad arg0, boolean arg1) {
		}

		@Override
		public void noAdFound() {
		}
		
		class AnimacionStart extends TimerTask {
 	      //Metodo que se ejecuta una vez pasado el tiempo
 	      public void run() {
 	         ImageView img = findViewById(R.id.cara1);
 	         // The cast depends on onCreate having set R.anim.animacion as the image's background.
 	         final AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground();
 	         runOnUiThread(frameAnimation::start);
 	      }
 	   }
      
      class AnimacionStop extends TimerTask {
 	      //Metodo que se ejecuta una vez pasado el tiempo
 	      public void run() {
 	         ImageView img = findViewById(R.id.cara1);
 	         final AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground();
 	         runOnUiThread(frameAnimation::stop);
 	      }
 	   }
		
		private RelativeLayout layout;
		private Timer timer, timer2;
}
