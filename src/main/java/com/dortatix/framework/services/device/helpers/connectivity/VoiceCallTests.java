/*
 * Drives voice-call tests through PhoneStateListener callbacks registered on the main looper.
 * Incoming waits for a call to ring, reports each call-state step as a JSON object via Enqueue,
 * and after the call ends reads the newest call-log row to report its duration. Outgoing does the
 * same, but places the call itself to a given number the first time it sees the idle state. Both
 * can end the call after a delay through HangupCall. In each listener bCalled separates the idle
 * state before the call from the one after it, and the listener unregisters once it has reported a
 * final result.
 */
package com.dortatix.framework.services.device.helpers.connectivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.CallLog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.helpers.TestObject;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class VoiceCallTests 
{
	/**
	 * Ends the active call nDelay milliseconds later on a new single-thread executor, reaching
	 * endCall by reflection on the object returned by TelephonyManager's hidden getITelephony
	 * method; any failure is swallowed and the call stays up.
	 */
	public void HangupCall(final Context ctx, int nDelay)
	{
	  ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	  executor.schedule(new Runnable() {

	    @Override
	    public void run()
	    {
	    	try 
	    	{
	    		TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
	            Method methodGetITelephony = telephonyManager.getClass().getDeclaredMethod("getITelephony");
	            methodGetITelephony.setAccessible(true);
	            Object telephonyInterface = methodGetITelephony.invoke(telephonyManager);
	            Method m = telephonyInterface.getClass().getMethod("endCall", (Class[]) null);
	            m.invoke(telephonyInterface, (Object[]) null);
	        } 
	    	catch (Exception ex) {  }
	    }

	  }, nDelay, TimeUnit.MILLISECONDS);
	  // Under the scheduled executor's default policy, shutdown refuses new work but still runs
	  // the already delayed hangup, after which the thread exits.
	  executor.shutdown();

	}
	
	
	public class Incoming extends TestObject
	{
		public Incoming(short sTestID, int nTimeout, Context ctxContext, Promise i_promise, Object ... args)
		{
			super(sTestID, nTimeout, ctxContext, i_promise, args);
		}

		@Override
		public boolean Execute(Object ... args)
		{
			Handler m_handler = new Handler(m_ctxContext.getMainLooper());
			final TelephonyManager tm = ((TelephonyManager)m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE));
			final int nCallTimout;
			Runnable r;
			
			// An optional first argument, cast to Integer, is the hangup delay in milliseconds;
			// without it the listener gets -1 and never hangs up.
			if (args.length > 0)
			{
				nCallTimout = (Integer)args[0];
				r = new Runnable()
				{
					@Override
					public void run 	()
					{
						tm.listen(new InCallListener(nCallTimout), PhoneStateListener.LISTEN_CALL_STATE);
					}
				};
			}
			else
			{
				r = new Runnable()
				{
					@Override
					public void run 	()
					{
						tm.listen(new InCallListener(-1), PhoneStateListener.LISTEN_CALL_STATE);
					}
				};
			}
			
			m_handler.post(r);
			
			return true;
		}
		
		
		public class InCallListener extends PhoneStateListener 
		{
			/**
			 * Set on ringing; it decides whether a later idle state means the call ended or the
			 * phone was idle before any call.
			 */
			public boolean bCalled = false;
			public int m_nCallTimout = -1;
			
			public InCallListener(int nCallTimout)
			{
				m_nCallTimout = nCallTimout;
			}
			
			@Override
			public void onCallStateChanged(int state, String incomingNumber) 
			{
				super.onCallStateChanged(state, incomingNumber);
				
		        if (state == TelephonyManager.CALL_STATE_RINGING) 
		        {
		        	bCalled = true;
		        	
		        	JSONObject jsonData = new JSONObject();		      
		  			try
		  			{
		  				jsonData.put("State", "ringing");
		  			}
		  			catch (Exception ex)
		  			{
		  			}
		  			Enqueue(jsonData);
		        }
		        
		        if (state == TelephonyManager.CALL_STATE_OFFHOOK) 
		        {
		        	JSONObject jsonData = new JSONObject();		      
		  			try
		  			{
		  				jsonData.put("State", "accepted");
		  			}
		  			catch (Exception ex)
		  			{
		  			}
		  			Enqueue(jsonData);
		  			
		        	// A delay of 0 or more schedules the hangup, so 0 ends the call as soon as it
		        	// is answered; -1 skips it.
		        	if (m_nCallTimout > -1)
		        	{
		        		HangupCall(m_ctxContext, m_nCallTimout);
		        	}
		        }
		        
		        if (state == TelephonyManager.CALL_STATE_IDLE)
		        {
		        	JSONObject jsonData = new JSONObject();		        	
		  			try
		  			{
		  				if (bCalled)
		  				{
		  					// After a one-second wait the call log is read in DEFAULT_SORT_ORDER,
		  					// newest first, and the first row is taken as the call that just
		  					// ended; its DURATION column is in seconds.
		  					Thread.sleep(1000);
		  					
				        	Cursor cursor = m_ctxContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, 
								null, 
								null,
								null, 
								CallLog.Calls.DEFAULT_SORT_ORDER);
						
					        cursor.moveToFirst();
		  					jsonData.put("Duration", (Long)cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION)));
		  					cursor.close();
		  					// Duration and idle are enqueued, then done, and the listener
		  					// unregisters; an idle seen before any ringing only reports ready and
		  					// keeps listening.
		  					jsonData.put("State", "idle");
		  					Enqueue(jsonData);
		  					EnqueueResult("done");
		  					TelephonyManager tm = (TelephonyManager)m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE);
					        tm.listen(this, PhoneStateListener.LISTEN_NONE);
		  				}
		  				else
		  				{
		  					jsonData.put("State", "ready");
		  					Enqueue(jsonData);
		  				}
		  			}
		  			catch (Exception ex)
		  			{
		  				// Any failure here, such as a SecurityException without call-log
		  				// permission or an empty cursor, ends the test with text like Exception is
		  				// SecurityException and stops listening.
		  				EnqueueResult("Exception is " + ex.getClass().getSimpleName());
		  				TelephonyManager tm = (TelephonyManager)m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE);
		  				tm.listen(this, PhoneStateListener.LISTEN_NONE);
		  			}
		        }
		    }
		}
	}
	
	
	public class Outgoing extends TestObject
	{
		public TelephonyManager m_telephonyMgr = null;
	  
		public Outgoing(short sTestID, int nTimeout, Context ctxContext, Promise i_promise, Object ... args)
		{
			super(sTestID, nTimeout, ctxContext, i_promise, args);
		}

		@Override
		public boolean Execute(Object ... args)
		{
			boolean bResult = false;
			
			// A number in the first argument is required; without it nothing is registered and
			// false is returned. An optional second argument is the hangup delay in milliseconds,
			// -1 when absent.
			if (args.length > 0)
			{	
				final TelephonyManager tm = ((TelephonyManager)m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE));
				final String strNum = (String)args[0];
				Runnable r;
				
				if (args.length > 1)
				{
					final int nCallTimout = (Integer)args[1];
				
          r = new Runnable()
          {
            @Override
            public void run()
            {
              tm.listen(new OutCallListener(strNum, nCallTimout), PhoneStateListener.LISTEN_CALL_STATE);
            }
          };
				}
				else
				{
				  r = new Runnable()
          {
            @Override
            public void run()
            {
              tm.listen(new OutCallListener(strNum, -1), PhoneStateListener.LISTEN_CALL_STATE);
            }
          };
				}
				
        new Handler(m_ctxContext.getMainLooper()).post(r);
        bResult = true;
				
			}
			
			return bResult;
		}
		
    public class OutCallListener extends PhoneStateListener 
		{
			public boolean bCalled = false;
			public String sNumber = "";
			public int m_nCallTimout = -1;
			
			public OutCallListener(String sNumber, int nCallTimout)
			{
				this.sNumber = sNumber;
				m_nCallTimout = nCallTimout;
			}
			
			@Override
			public void onCallStateChanged(int state, String incomingNumber) 
			{
				super.onCallStateChanged(state, incomingNumber);
					      
		        // Off-hook marks the dialled call as under way; this step uses the lowercase key
		        // state, unlike the State key used for ready and idle.
		        if (state == TelephonyManager.CALL_STATE_OFFHOOK) 
		        {
		        	bCalled = true;
		        	
		        	JSONObject jsonData = new JSONObject();		      
		  			try
		  			{
		  				jsonData.put("state", "in_call");
		  			}
		  			catch (Exception ex)
		  			{
		  			}
		  			
		  			Enqueue(jsonData);
		        	if (m_nCallTimout > -1)
		        	{
		        		HangupCall(m_ctxContext, m_nCallTimout);
		        	}
		        }
		        
		        if (state == TelephonyManager.CALL_STATE_IDLE)
		        {
		        	JSONObject jsonData = new JSONObject();		        	
		  			try
		  			{
		  				// bCalled is true only after the call was placed below or went off-hook,
		  				// so this idle marks the end of the call and the duration comes from the
		  				// newest call-log row, as in Incoming.
		  				if (bCalled)
		  				{
		  					Thread.sleep(1000);
		  					
		  				  Cursor cursor = m_ctxContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, 
									null, 
									null,
									null, 
									CallLog.Calls.DEFAULT_SORT_ORDER);
							
						        cursor.moveToFirst();
		  					
						      jsonData.put("Duration", (Long)cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION)));
						      cursor.close();
		  					jsonData.put("State", "idle");
		  					Enqueue(jsonData);
		  					EnqueueResult("done");
		  					TelephonyManager tm = (TelephonyManager)m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE);
					        tm.listen(this, PhoneStateListener.LISTEN_NONE);
		  				}
		  				else
					  	{
		  				  // The first idle state places the call with an ACTION_CALL intent for
		  				  // tel: plus the number. FLAG_ACTIVITY_NEW_TASK is needed because
		  				  // m_ctxContext is only known to be a Context, and starting an activity
		  				  // from outside an Activity requires it. Setting bCalled makes the next
		  				  // idle state end the test.
		  				  Intent callIntent = new Intent(Intent.ACTION_CALL);

					      callIntent.setData(Uri.parse("tel:" + sNumber));
					      callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					      m_ctxContext.startActivity(callIntent);
		  				  bCalled = true;
		  				  jsonData.put("State", "ready");
		  				  Enqueue(jsonData);
					  	}
		  			}
		  			catch (Exception ex)
		  			{
	  				  // Failures, such as a SecurityException when starting the call, end the test
	  				  // with the exception's simple class name and stop listening.
	  				  String sError = "Exception is " + ex.getClass().getSimpleName();
	  				  EnqueueResult(sError);
	  				  TelephonyManager tm = (TelephonyManager)m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE);
	  				  tm.listen(this, PhoneStateListener.LISTEN_NONE);
		  			}
		        }
			}
		}
	}
}
