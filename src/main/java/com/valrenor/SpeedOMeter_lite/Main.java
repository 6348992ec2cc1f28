/*
 * Shows live GPS speed on a dial and as text, with running maximum and average speeds, in km/h or
 * mi/h. Each fix reaches onGPSUpdate through the GPSCallback registered with GPSManager in
 * onResume. That method converts the metres-per-second speed, updates the dial, text and zero
 * warning, and then feeds the distance and average calculations. The first fix stops the blinking
 * info thread and starts a one-second timer that counts moving seconds. Consecutive fixes add
 * segment lengths to totalDistance, and averageSpeed divides that distance by the counted time.
 * onDestroy stops the timer and the GPS listening.
 */
package com.valrenor.SpeedOMeter_lite;

import android.app.Activity;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Main extends Activity implements GPSCallback {
	
	private Analog_meter speedoMeter;
	private TextView info_text ;
	private TextView unit_text;
	private TextView Decimal_text;
	private TextView worning_Text;
	private TextView maxSpeedText;
	private TextView speed_unit;		
	private TextView avgSpeedTxt;
	private TextView avgSpeedUnit;
	
	/**
	 * Created in onCreate, used by onResume and onDestroy, and set to null at the end of
	 * onDestroy.
	 */
	private GPSManager gpsManager =null;
	/**
	 * Last speed from Location.getSpeed, in metres per second; the timer task reads it as well.
	 */
	private double speed = 0.0;
	/**
	 * Highest speed seen so far, always in whole km/h whatever unit is chosen.
	 */
	private int maxSpeed = 0;
	 /**
	  * INDEX_KM or INDEX_MILES; selects the multiplier in convertSpeed and averageSpeed and the
	  * unit label.
	  */
	 private int measurement_index=0;
	/**
	 * Set once listening has been started by the second branch of onResume, so later resumes do
	 * not register again.
	 */
	private boolean gpsStatus = false;
	
	LinearLayout imgLayout ;
	LinearLayout MaxLayout;
	LinearLayout avgSpeedLyt;
	
	/**
	 * Set by the first fix; ends the blink loop started in onCreate.
	 */
	private boolean isGetLocation = false;
	private boolean isZero = false;
	private double currentLon = 0.0;
	private double currentLat = 0.0;
	/**
	 * Start of the current segment; stays 0.0 until a second fix arrives, which updateMeasurement
	 * treats as having no start point.
	 */
	private double startLon = 0.0;
	private double startLat = 0.0;
	/**
	 * Sum of accepted segment lengths in metres.
	 */
	private double totalDistance = 0.0;
	/**
	 * Seconds counted by the timer while moving; times holds the same count as a float for the
	 * average.
	 */
	private int time = 0;
	private float times = 0.0f;
	private ScheduledFuture<?> timerHandle;
	private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
	private boolean hasPreviousFix = false;
	


	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        
        setContentView(R.layout.main);
        

        gpsManager = new GPSManager(Main.this);        
        speedoMeter = (Analog_meter)findViewById(R.id.Analog_meter);
        info_text = (TextView)findViewById (R.id.info_message);
        maxSpeedText = (TextView)findViewById (R.id.max_speed);
        
        speed_unit = (TextView)findViewById (R.id.speed_unit);
        info_text.setText(getString(R.string.info));
        unit_text = (TextView)findViewById (R.id.unit_text);
        Decimal_text = (TextView)findViewById (R.id.decimal);
        worning_Text = (TextView)findViewById (R.id.worning_text);       
        avgSpeedTxt = (TextView) findViewById(R.id.avg_speed);
        avgSpeedUnit = (TextView)findViewById(R.id.avgspeed_unit);
        
        // Restores the stored unit choice before any fix is shown.
        measurement_index = TempDataManager.getMeasureUnit(Main.this);
        Typeface face =  Typeface.createFromAsset(getAssets(),"digifaw.ttf");
        Decimal_text.setTypeface(face);
        unit_text.setTypeface(face);
        maxSpeedText.setTypeface(face);
        speed_unit.setTypeface(face);
    
        avgSpeedTxt.setTypeface(face);
        avgSpeedUnit.setTypeface(face);
        
        
        imgLayout = (LinearLayout)findViewById(R.id.imgLayout);
        
        MaxLayout = (LinearLayout) findViewById(R.id.MaxLayout);
        
        avgSpeedLyt = (LinearLayout) findViewById(R.id.AvgLayout);
        // The dial shows zero until the first fix.
        speedoMeter.setSpeed(0);
     
        // blink the info message until the first location fix arrives or the screen is destroyed
        final Thread background = new Thread () {
            public void run() {
            	
            	// Checked once per cycle of two 500 ms sleeps, so the loop can run up to one more
            	// cycle after the first fix or after destruction.
            	while(!isGetLocation && !isDestroyed())
            	{
            		blinkEffect_visible();
                    try {
						sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
                    blinkEffect_invisible();
                    try {
						sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
            	}
            }
          };
          background.start();
    }


    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    }
    

	public void blinkEffect_visible()
	{
	     // View changes must run on the UI thread, so the blink thread posts them here.
	     runOnUiThread(new Runnable() 
	     {
	         @Override
	         public void run() 
	         {
	        	 info_text.setVisibility(View.VISIBLE);
	         }
	     });
	}
	
	public void blinkEffect_invisible()
	{
	     runOnUiThread(new Runnable() 
	     {
	         @Override
	         public void run() 
	         {
	        	 info_text.setVisibility(View.INVISIBLE);
	         }
	     });
	}

    @Override
    public void onResume() {
        super.onResume();
        // When getGpsStatus reports false, setGpsStatusOnOff is called and the loop spins until it
        // reports true; only then does listening start and this activity become the callback.
        if(!gpsManager.getGpsStatus()){
        	gpsManager.setGpsStatusOnOff();
        	while(!gpsManager.getGpsStatus()) {}
        	gpsManager.startListening(getApplicationContext());
        	gpsManager.setGPSCallback( this );
        }
        else if(!gpsStatus) {
        	gpsManager.startListening(getApplicationContext());
        	gpsManager.setGPSCallback( this );
        	gpsStatus = true;
        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	    case R.id.unit_km:
	    	
	    	// Takes effect on the next fix; the text already shown is not redrawn here.
	    	measurement_index = INDEX_KM;
	    	TempDataManager.setMeasureUnit(this, INDEX_KM);
	    	
	        return true;
	    case R.id.unit_miles:
	    
	    	measurement_index = INDEX_MILES;
	    	TempDataManager.setMeasureUnit(this, INDEX_MILES);
	    	
	    	 return true;
	   
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
	
	    @Override
		public void onGPSUpdate(Location location) 
		{		
		    	// Stops the blinking info loop.
		    	isGetLocation = true;   	

		    	speed=location.getSpeed();
		         // Truncated, not rounded: 10 m/s gives 10 × 3600 × 0.001 = 36 km/h, or 22.37
		         // shown as 22 mi/h.
		         String speedString = "" + (int) convertSpeed(speed);
		         String unit = measurementUnitString(measurement_index);
		         setSpeedText(speedString, unit);
		         
		        // The speed in the chosen unit, as shown; it drives the dial and the zero warning.
		        int shownSpeed =  (int) convertSpeed(speed);
		        // the maximum is always tracked in km/h
		        calculateMaxSpeed((int) (speed * HOUR_MULTIPLIER * UNIT_MULTIPLIERS[INDEX_KM]));
		        speedoMeter.setSpeed(shownSpeed);
		        
		        imgLayout.setVisibility(View.VISIBLE);
		        MaxLayout.setVisibility(View.VISIBLE);
		        avgSpeedLyt.setVisibility(View.VISIBLE);
		        setzeroText(shownSpeed);
		        
		        // The previous fix becomes the start of this segment before current is overwritten
		        // below. On the first fix the start stays 0.0 and the timer is started instead, so
		        // it is started only once.
		        if(hasPreviousFix){
		    		startLat = currentLat;
		    		startLon = currentLon;
		    	}
		        else{
		    		timerFunction();
		    	}
		    	currentLon = location.getLongitude();
		    	currentLat = location.getLatitude();
		    	// Must follow the coordinate update so the segment ends at this fix, and precede
		    	// averageSpeed so the new distance is included.
		    	updateMeasurement();
		    	averageSpeed();
		    	hasPreviousFix = true;
		}
	    
	    private void setzeroText(int Speed)
	    {
	    	// Tests the shown speed, so the warning shows whenever the screen shows 0.
	    	if(Speed == 0)
	    	{
	    		isZero = true;
	    		worning_Text.setVisibility(View.VISIBLE);
	    	}
	    	else
	    	{
	    		worning_Text.setVisibility(View.GONE);	
	    	}
	    	
	    }
	    
	   
		/**
		 * Keeps the larger of the stored maximum and the new km/h value, then displays it in the
		 * unit stored by TempDataManager rather than in measurement_index.
		 */
		private void calculateMaxSpeed(int speed) {
			
			String max_speedText;
			
			int maxSpeedTemp;
			int max_Speed=0;
			
			maxSpeedTemp = maxSpeed;
			
			if(maxSpeedTemp >= speed)
			{
			    maxSpeed = maxSpeedTemp;
			}
			else
			{
				maxSpeed = speed;
			}
			if (TempDataManager.getMeasureUnit(Main.this) == INDEX_KM) {
				maxSpeedText.setText(String.valueOf(maxSpeed));
				speed_unit.setText(measurementUnitString(INDEX_KM));
			} else 
			{
			
		    	//calculation of speed in miles/hours   (1.609/hours)
		    	double tempPart = 0.621371192;
		    	
		    			// Converted from the truncated km/h maximum and truncated again: 36 km/h ×
		    			// 0.621371192 = 22.37, shown as 22.
		    			double max_speed_miles = maxSpeed * tempPart;
					    max_Speed =  (int) max_speed_miles;
			    	    
			    	    max_speedText = String.valueOf(max_Speed);
			    	    
					    maxSpeedText.setText(max_speedText);
					    speed_unit.setText(measurementUnitString(INDEX_MILES));
			}
			
		}
	

    @Override
    protected void onDestroy() {
    	// Cancels the counting task before shutting down its single-thread scheduler.
    	if (timerHandle != null) timerHandle.cancel(true);
    	scheduler.shutdown();
    	// Mirrors onResume: calls setGpsStatusOnOff and spins until getGpsStatus reports false.
    	if(gpsManager.getGpsStatus()){
    		gpsManager.setGpsStatusOnOff();
    		while(gpsManager.getGpsStatus()) {}
    	}
    	// Listening stops and the callback is cleared before gpsManager is dropped, so no further
    	// updates reach this activity.
    	gpsManager.stopListening();
    	gpsManager.setGPSCallback(null);
    	gpsManager = null;
    	super.onDestroy();
    }
    
    public static final int INDEX_KM		 = 0;
    public static final int INDEX_MILES	 = 1;
    /**
     * Metres to kilometres and metres to miles, indexed by INDEX_KM and INDEX_MILES.
     */
    public static final double[] UNIT_MULTIPLIERS = { 0.001, 0.000621371192 };
    public static final int HOUR_MULTIPLIER 	= 60 * 60;	// 3600 sec = one hour
  
    /**
     * Metres per second to the chosen unit per hour: multiply by 3600, then by the unit's
     * per-metre factor.
     */
    private double convertSpeed(double speed)
    {
    	return speed * HOUR_MULTIPLIER * UNIT_MULTIPLIERS[measurement_index];
    }
    
    private String measurementUnitString(int distanceIndex)
    {
	// Any index other than INDEX_KM is labelled as miles.
	return (distanceIndex == INDEX_KM) ? "Km/h" : "mi/h";
    }
    
    private void setSpeedText(String speed, String unit)
    {
	Decimal_text.setText(speed);
	unit_text.setText(unit);
	// Hides the info message once a speed is shown.
	info_text.setVisibility(View.GONE);
    }
    
    
    private void updateMeasurement() 
    {
    	// A start coordinate of exactly 0.0 means no previous fix, so the first fix adds no
    	// distance.
    	if(startLat != 0.0 && startLon != 0.0){
    		double distances = calcGeoDistance(startLat, startLon, 
        			currentLat, currentLon );
    		System.out.println("start"+startLat+" "+startLon);
    		System.out.println("current"+currentLat+" "+currentLon);
        	// Segments of 3 m or less are not added, so small position changes while standing do
        	// not accumulate; a dropped segment is not carried over to the next one.
        	if(distances > 3) 	totalDistance += distances;
    	}
    }
    
    private double calcGeoDistance(double startLat, double startLon, 
	        double currentLat, double currentLon) 
	{
		double distance = 0;

		try {
			// results[0] receives the distance in metres; the other two slots receive bearings.
			float[] results = new float[3];
			Location.distanceBetween(startLat, startLon, currentLat, currentLon, results);
			distance = results[0];
		} catch (Exception e) {
			// distance stays 0 when it cannot be computed
		}

		return distance;
	}
    
    private void timerFunction(){
		
		Runnable timeRunnable = new Runnable() {

			public void run() {          
				runOnUiThread(new Runnable() {
					public void run() {
						// Runs once a second on the UI thread, so it reads speed in step with
						// onGPSUpdate. Only seconds above 0.5 in the chosen unit count, so stopped
						// time is left out of the average.
						if (convertSpeed(speed)>0.5) {
							time++;
							times = time;
						}
					}
				});
			}
		};
		// First run comes one second after the first fix, then every second until onDestroy
		// cancels it.
		timerHandle = scheduler.scheduleAtFixedRate(timeRunnable, 1, 1, TimeUnit.SECONDS);
	}

	private void averageSpeed(){
		
		Float averageSpeed;
		// Distance in the chosen unit divided by hours: 9000 m over 600 s gives 9 km / 0.1667 h =
		// 54 km/h. With times still 0 the division gives NaN or infinity in floating point, not an
		// exception; both show 0.
		averageSpeed = (float) ((totalDistance*UNIT_MULTIPLIERS[measurement_index])/(times/HOUR_MULTIPLIER));

		System.out.println("total distance"+(totalDistance*UNIT_MULTIPLIERS[measurement_index]));
		System.out.println("Time"+(times/HOUR_MULTIPLIER));
		// NaN fails this test and infinity is left out, so both show 0.
		if(averageSpeed>=0.0 && !averageSpeed.isInfinite()){
			// Truncated to whole units.
			avgSpeedTxt.setText(""+(int)(float)averageSpeed);
			avgSpeedUnit.setText(measurementUnitString(measurement_index));
		}
		else{
			avgSpeedTxt.setText("0");
			avgSpeedUnit.setText(measurementUnitString(measurement_index));
		}
	}
	

}
