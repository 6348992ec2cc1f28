/*
 * Shows a splash layout while an interstitial ad loads, then after six seconds shows the ad if it
 * has loaded and opens Main. A background thread does the wait, and onDestroy interrupts it so
 * Main is not opened from a destroyed splash.
 */
package com.valrenor.SpeedOMeter_lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashScreen extends Activity {

	private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
	private static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd ;
	AdRequest adRequestInter;
	private Thread splashDelay;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);
        // The SDK is initialised before the ad request is built and loaded.
        MobileAds.initialize(this,APP_ID);
        
        interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
        // Both callbacks do nothing; whether the ad loaded is checked only through isLoaded when
        // the wait ends.
        interstitialAd.setAdListener(new AdListener(){
        	
        	public void onAdLoaded(){
        		
        	}
        	public void onAdFailedToLoad(int Errorcode)
        	{
        
        	}
        });
        adRequestInter= new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);
        
        // Waits 6 seconds for the ad to load, then opens Main whether or not an ad was shown,
        // unless this splash is destroyed first (onDestroy interrupts the wait).
        splashDelay = new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(6000);
					// The ad is shown from the UI thread; the check skips it when loading failed
					// or is still in progress.
					runOnUiThread(new Runnable(){
						
						public void run(){
							if(interstitialAd.isLoaded()){
								interstitialAd.show();
							}
						}
						});
					// Starting Main follows the posted show at once; finish removes the splash
					// from the back stack.
					Intent mainScreenIntent = new Intent(SplashScreen.this, Main.class);
					SplashScreen.this.startActivity(mainScreenIntent);
					SplashScreen.this.finish(); 
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
			}
		});
        splashDelay.start();
        
    }

    @Override
    protected void onDestroy() {
    	splashDelay.interrupt();
    	super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    	// back is ignored while the splash screen is shown
    }
}
