/*
 * Runs two one-shot telephony probes as TestObject subclasses. Each Execute posts a Runnable to
 * the context's main looper that registers a PhoneStateListener with the TelephonyManager, and
 * Execute returns before any callback arrives. The listener's first callback reports through
 * Enqueue and EnqueueResult, then re-registers the same listener with LISTEN_NONE, so later
 * changes are ignored. The service-state probe reports the network state and manual selection as
 * JSON; the signal-strength probe reports a single dBm value or the text unknown.
 */
package com.dortatix.framework.services.device.helpers.connectivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.helpers.TestObject;

import org.json.JSONObject;

@SuppressLint("NewApi")
public class PhoneStateTests {

  @Deprecated
	public class ServiceStateTest extends TestObject
	{
	  public TelephonyManager m_telephonyMgr = null;
	  
		public ServiceStateTest (short sTestID, int nTimeout, Context ctxContext, Promise i_promise, Object ... args)
		{
			super(sTestID, nTimeout, ctxContext, i_promise, args);			
		}
		
		@Override
		public boolean Execute(Object ... args)
		{
			boolean bResult = false;
			
			// Below API level 7 nothing is registered and false is returned; otherwise true is
			// returned before the listener exists.
			if (Build.VERSION.SDK_INT >= 7){
			  
		    new Handler(m_ctxContext.getMainLooper()).post(new Runnable() {
		    
		      @Override
		      public void run() 
		      {
		  			// The one-second sleep runs on the main looper thread and delays the listener
		  			// registration by that long.
		  			try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
		  				
		  				((TelephonyManager)m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE))
		  						.listen(new SignalStrengthListener(), PhoneStateListener.LISTEN_SERVICE_STATE);		      	
		      }	      
		    });  			
	  		bResult = true;
			}
			
			return bResult;
		}
		
		public class SignalStrengthListener extends PhoneStateListener {
		  
		  @Override
		  public void onServiceStateChanged(ServiceState servicestate) 
		  {
		    super.onServiceStateChanged(servicestate);
		    JSONObject jsonData = new JSONObject();
		    
		    try
		    {
		      // The four known ServiceState constants map to text, and any other value becomes
		      // unknown.
		      switch(servicestate.getState())
		      {
  		      case ServiceState.STATE_EMERGENCY_ONLY:
  		        jsonData.put("State", "emergency");
  		        break;
  		        
  		      case ServiceState.STATE_IN_SERVICE:
  		        jsonData.put("State", "in_service");
  		        break;
  		        
  		      case ServiceState.STATE_OUT_OF_SERVICE:
  		        jsonData.put("State", "out_of_service");
  		        break;
  		        
  		      case ServiceState.STATE_POWER_OFF:
  		        jsonData.put("State", "radio_off");
  		        break;
  		        
  		      default:
  		        jsonData.put("State", "unknown");
		      }
		      
		      // A failing put is swallowed, and the partly filled object is still enqueued below.
		      jsonData.put("ManualSelection", servicestate.getIsManualSelection());
		    }
		    catch (Exception ex){}
	      
	      // The state data is enqueued before the done result, and unregistering afterwards stops
	      // any further service-state reports.
	      Enqueue(jsonData);
        EnqueueResult("done");
        ((TelephonyManager)m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE)).listen(this, PhoneStateListener.LISTEN_NONE);
		  }
		}
	}
	
	
	public class SignalStrengthTest extends TestObject
	{
		public TelephonyManager m_telephonyMgr = null;
	  
		public SignalStrengthTest (short sTestID, int nTimeout, Context ctxContext, Promise i_promise, Object ... args)
		{
			super(sTestID, nTimeout, ctxContext, i_promise, args);
		}
		
		@Override
		public boolean Execute(Object ... args)
		{
		  new Handler(m_ctxContext.getMainLooper()).post(new Runnable() {
		    
		    @Override
		    public void run() 
		    {
		      ((TelephonyManager)m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE))
		          .listen(new SignalStrengthListener(), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS); 
		    }	      
		  });
		  
		  return true;
		}
		
		public class SignalStrengthListener extends PhoneStateListener {
		  
		  @Override
      public void onSignalStrengthsChanged(SignalStrength signalStrength) 
		  {
		    super.onSignalStrengthsChanged(signalStrength);
		    JSONObject jsonData = new JSONObject();
		    
        try
        {
          // GSM readings are in ASU, where 99 means not known; dBm is 2 × ASU − 113, so ASU 20
          // gives −73 and ASU 0 gives −113. Non-GSM readings use the CDMA value, already in dBm.
          if (signalStrength.isGsm())
          {
            if (signalStrength.getGsmSignalStrength() == 99)
              jsonData.put("Strength", "unknown");
            else
              jsonData.put("Strength", signalStrength.getGsmSignalStrength() * 2 - 113);
          }
          else
          {
            jsonData.put("Strength", signalStrength.getCdmaDbm());
          }
          
          // Only the strength value is passed to EnqueueResult, with no Enqueue call, and the
          // listener then unregisters so only the first reading counts.
          EnqueueResult(jsonData.get("Strength"));
          ((TelephonyManager)m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE)).listen(this, PhoneStateListener.LISTEN_NONE);
        }
        catch (Exception ex)
        {
        }
		  }
		}
	}
}
