/*
 * Network speed tests built on TestObject: a connect-latency test, a repeated ping with a timeout,
 * and a timed download throughput test. Each Execute reads its parameters, starts a worker thread
 * and returns true at once. The worker reports intermediate JSON through Enqueue and one final
 * value through EnqueueResult, where -1 marks failure in all three tests.
 */
package com.dortatix.framework.services.device.helpers.connectivity;

import android.content.Context;
import android.os.Message;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.helpers.TestObject;
import com.dortatix.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

public class LinkSpeedTests {
	
	public class LatencyTest extends TestObject
	{
		
		public LatencyTest(short sType, final int nTimeout, final Promise resultPromise, final Context context, Object... objects)
		{
			super(sType, nTimeout, context, resultPromise, objects);
		}
		
		@Override
		public boolean Execute(final Object... params) {
			
			// params[0] is the URL. Opening and connecting is timed, and any exception reports -1.
			final String strUrl = (String)params[0];
			
			// The connection is made off the caller's thread, and the single result is enqueued
			// whether the connect succeeded or not.
			new Thread(new Runnable() {
				public void run() {
					long nLatency = 0;
				    try {		 
				        long t1 = System.currentTimeMillis();
				        URLConnection connection = (new URL((String)strUrl)).openConnection();
				        connection.setUseCaches(false);
				        connection.connect();
				        // The measured latency covers openConnection and connect together.
				        nLatency = System.currentTimeMillis() - t1;
				        if (connection instanceof HttpURLConnection) {
				        	((HttpURLConnection) connection).disconnect();
				        }
				    }
				    catch(Exception e)
				    {
				    	nLatency = -1;
				    	String str = e.getClass().getSimpleName();
				    }
			    	LatencyTest.this.EnqueueResult(nLatency); 
				}
			}).start();
		    
		    
		    return true;
		}
	}

	
	public class PingHost extends TestObject
	{
		
		/**
		* Connects to a URL and returns its latency in milliseconds.
		*/
		public PingHost(short sType, final int nTimeout, final Context context, final Promise resultPromise, Object... objcts){
			super(sType, nTimeout,context, resultPromise,objcts);
		}

		/**
		 * params[0] is the URL, and an optional int or Integer in params[1] sets how many pings
		 * run, default 1. Any exception during setup is caught; no worker then starts, so no
		 * result is enqueued.
		 */
		@Override
		public boolean Execute(final Object... params) {
			try
			{
				 Pinger pinger = new Pinger();
				 if (params.length > 1 && (params[1].getClass().equals(int.class) || params[1].getClass().equals(Integer.class))){
					 pinger.SetAmount((int)params[1]);
				 }
				 pinger.SetUrl((String)params[0]);
				 new Thread(pinger).start();
			}
			catch (Exception e) {
				String str = "Execute PingHost Exception: " + e.getClass().getSimpleName();
			}
			
			return true; 
		}

		/**
		 * Runs the pings one after another, keeping the sum and count of successful ones to
		 * average at the end.
		 */
		public class Pinger implements Runnable
		{
			public String sUrl;
			public int nNumberOfPings;
			
			public int nNumberOfPingsDone;
			/**
			 * Latest ping value, replaced at the end by the average of successful pings; -1 marks
			 * failure.
			 */
			public long ping;
			public long uAllPings;
			
			public Pinger()
			{
				sUrl = "";
				nNumberOfPings = 1;
				nNumberOfPingsDone = 0;
				ping = -1;
				uAllPings = 0;
			}
			
			public long GetPing()
			{
				return ping;
			}
			
			public void SetAmount(int _nNumberOfPings)
			{
				nNumberOfPings = _nNumberOfPings;
			}
			
			public void SetUrl(String sHost){
				sUrl = sHost;
			}
			
			/**
			 * Each iteration races a connecting thread against a 3.5-second sleeping thread over
			 * one Message, which serves as both lock and result slot. A what of 0 means pending,
			 * and whichever thread first sets it to 1 writes obj and wakes the waiter. A failed
			 * connect writes nothing, so the timeout thread supplies -1.
			 */
			@Override
			public void run() {
				try
				{
					for (int i = 0; i < nNumberOfPings; i++)
					{					
						final Message msgPingWaiter = Message.obtain();
						msgPingWaiter.what = 0;
						msgPingWaiter.obj = -1L;
						try
						{
							Thread pingerThread;
							pingerThread = new Thread(new Runnable(){
								@Override
								public void run() {
									try
									{
										long t1 = System.currentTimeMillis(); 
										HttpURLConnection con = (HttpURLConnection) (new URL(sUrl)).openConnection();
										
										con.setConnectTimeout(3500);
										con.setReadTimeout(3500);
										con.connect(); //block
										long nLatency = System.currentTimeMillis()  -  t1;
										con.disconnect();
										synchronized(msgPingWaiter) {  
											if (msgPingWaiter.what == 0){
												msgPingWaiter.what = 1;
												msgPingWaiter.obj = nLatency;
												msgPingWaiter.notify();
											}
						                }
									
										
									}catch (Exception e) 
									{
										String str = "PingTest pingerThread iteration Exception: " + e.getClass().getSimpleName();
									}
								}
							});
							Thread timeOutThread = new Thread(new Runnable(){
								@Override
								public void run() {
									try
									{
										Thread.sleep(3500);
										synchronized(msgPingWaiter) {  
											if (msgPingWaiter.what == 0){
												msgPingWaiter.what = 1;
												msgPingWaiter.obj = -1L;
												msgPingWaiter.notify();
											}
						                }
									}
									catch (Exception e){
										String str = "PingTest-timeoutThread iteration Exception: " + e.getClass().getSimpleName();
									}
								}
							});
							
							pingerThread.start();
							timeOutThread.start();
							
							// Checking what under the lock before waiting keeps a notify that
							// arrived before this thread took the lock from being missed.
							synchronized(msgPingWaiter) {  
				                if (msgPingWaiter.what == 0){
				                	msgPingWaiter.wait();
				                }
			                }
						}
						catch(Exception e)
						{}
						
						
						 ping = (long)msgPingWaiter.obj;
						
						 // Results at or above 3500 ms also count as failures, so only successful
						 // pings enter the average. Example: 100 ms, a timeout, then 300 ms gives
						 // two successes and a final 400 / 2 = 200.
						 if (ping == -1 || ping >=3500){ //slow?
							 ping = -1;
						 }else{
							 uAllPings += ping;
						    nNumberOfPingsDone++;
						 }
						 // Every iteration enqueues its own value, successful or not, then pauses
						 // 100 ms before the next.
						 JSONObject result = new JSONObject();
						 try {
							 result.put("Ping", ping);
							 Enqueue(result);
							 Thread.sleep(100);
						 }catch (Exception e) {
							
						}

					}
				}
				catch (Exception e){
					String str = "PingTest Exception: " + e.toString();
				}
				//Prepare to send results:
				if (nNumberOfPingsDone > 0)
					ping = uAllPings / nNumberOfPingsDone;
				// With no success, ping still holds -1 from the last iteration or its initial
				// value, so -1 is reported.
				PingHost.this.EnqueueResult(ping);
			}
		}
	}

	public class DownlinkTest extends TestObject{

		public DownlinkTest(short sType, int nTimeout,
				Context context, Promise resultPromise, Object... objects) {
			super(sType, nTimeout, context, resultPromise, objects);
		}

		/**
		 * params[0] is the download URL and params[1] an Integer time limit in milliseconds;
		 * m_nContext from TestObject is handed to the tester.
		 */
		@Override
		public boolean Execute(Object... params) {
			DownSpeedTester tester = new DownSpeedTester();
			tester.SetDownUrl((String)params[0]);
			tester.SetStraceContext(m_nContext);
			tester.SetTimeToFinish((Integer)params[1]);
			new Thread(tester).start();
			return true;
		}

		/**
		 * Downloads one URL byte by byte until the stream ends or the time limit passes, then
		 * reports throughput in megabits per second.
		 */
		public class DownSpeedTester implements Runnable {
			public String sDownUrl = "";
			public double nDownLink = -1;
			public int nTraceContext = 0;
			public int nTimeToFinish = 0;
			
			
			public double GetDownSpeed(){
				return nDownLink;
			}
			
			public void SetDownUrl(String sUrl){
				sDownUrl = sUrl;
			}
			
			public void SetStraceContext(int nContext){
				nTraceContext = nContext;
			}
			
			public void SetTimeToFinish(int nMiliseconds){
				nTimeToFinish = nMiliseconds;
			}
			
			@Override
			public void run() {
				InputStream in = null;
				try{
					if (sDownUrl != null){
						URL url =new URL(sDownUrl);
						URLConnection connection = url.openConnection(); 
						connection.setUseCaches(false);
						// getContentLength gives -1 when the server sends no length; the value is
						// reported as it is before reading starts.
						int filesize = connection.getContentLength();

						//First, pass the file size
						
						JSONObject result =  new JSONObject();
						result.put("FileSize", filesize);
						Enqueue(result);
						
						int totalRead = 0;
						long startTime = System.currentTimeMillis();
					    in = connection.getInputStream();
					    long nMiliSinceLastNotify = System.currentTimeMillis();
					    int read = -1; 
					    int lastRead = -1;
					    
					    while((read = in.read()) != -1)
				        {
				        	totalRead++;
				        	lastRead = read;
				        	// The clock is checked only once per 1024 bytes. Progress goes out at
				        	// most every 500 ms, and the loop stops once elapsed time reaches
				        	// nTimeToFinish, so the download can run slightly past the limit; with
				        	// a limit of 0 it stops after the first 1024 bytes.
				        	if (totalRead % 1024 == 0){
				        		long nMiliPast = System.currentTimeMillis()-startTime;
				        		if (System.currentTimeMillis() - nMiliSinceLastNotify >= 500){
				        			//Report the amount read so far:
				        			nMiliSinceLastNotify = System.currentTimeMillis();
				        			result = new JSONObject();
				        			result.put("BytesDownloaded", totalRead);
				        			result.put("TimePast", nMiliPast);
				        			Enqueue(result);
				        		}
				        		
				        		if (nMiliPast >= nTimeToFinish){
				        			//Gave enough time
				        			break;
				        		}
				        	}
				        }
					    
					    
				        long endTime = System.currentTimeMillis();
				        
				        // lastRead stays -1 only when no byte was read, which gives -1. Otherwise
				        // the rate is bytes times 8 over 1,048,576, per second: 2,097,152 bytes in
				        // 4 s gives 16 / 4 = 4 Mbps.
				        if (totalRead >= 0 && lastRead != -1){
				        	//Take total read and convert to Mbps
				            double secondsTaken = (endTime - startTime) / 1000.0;
				            
				            double megabyte =  1024 * 1024;
				            double megabits = 8;
				            nDownLink = ((totalRead*megabits)/megabyte) / secondsTaken; 
				        }else{
				        	//Nothing was read
				        	nDownLink = -1;
				        }
					}
				}catch (Exception e){
					nDownLink = -1;
					Logger.log("[DownSpeedTester] Exception: " + e);
				}finally{
					if (in != null){
						try {
							in.close();
						} catch (IOException e) {
							Logger.log("[DownSpeedTester] failed to close stream: " + e);
						}
					}
				}
				// The final value is enqueued in every case, including after an exception, and
				// only after the stream has been closed.
				DownlinkTest.this.EnqueueResult(nDownLink);
			}
		}
	}
}
