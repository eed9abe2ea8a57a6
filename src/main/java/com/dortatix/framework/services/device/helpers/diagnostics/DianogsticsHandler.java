/*
 * Runs one diagnostics test chosen by name and reports its outcome through the inherited result
 * queue. Execute looks up two static methods on a diagnostics factory class by reflection, under a
 * lock shared by all instances. It maps the test name to a test class, then reports an instant
 * skip, shows a preview screen whose broadcast answer decides what happens next, or starts the
 * test at once. StartTestThread builds the test object on a new thread and wires its events: ask
 * requests become dialogs, other sends and posts are relayed, and the done event is reshaped into
 * the final result. The dialog field is shared by the send and done handlers, so a finished test
 * closes any open question.
 */
package com.dortatix.framework.services.device.helpers.diagnostics;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.framework.R;
import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.helpers.TestObject;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsEvents;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsProxy;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsTestEnum;
import com.dortatix.mceiotraceagent.diagnostics.EventHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class DianogsticsHandler extends TestObject {
	
	/**
	 * Dialog most recently shown for an ask request; the done handler dismisses it if it is still
	 * showing.
	 */
	private AlertDialog alert;
	private BroadcastReceiver m_previewBroadcastReceiver = null;
	/**
	 * Set once the preview receiver has been removed, so StartTestThread does not unregister it a
	 * second time.
	 */
	private boolean m_bUnregistered = false;
	/**
	 * Taken from the "context" arg of an ask request; a request without one reuses whatever
	 * earlier request stored, or null if none did.
	 */
	public static Context m_ctx;
	/**
	 * Lock that serializes the lazy lookup of the two static factory methods below across every
	 * handler instance.
	 */
	public static Object m_objFactoryWaiter = new Object();
	/**
	 * Null until Execute resolves it; a failed lookup leaves it null, so the next Execute tries
	 * again.
	 */
	public static Method m_diagFactory_GetDiagnosticsTest = null;
	public static Method m_diagFactory_IsFullScreenTest = null;

	public DianogsticsHandler(short handler, int nContext,
			Context ctxContext, Promise promResult, Object... pParams) {
		super(handler, nContext, ctxContext, promResult, pParams);
	}
	
	/**
	 * Gets the class from the cached static factory method; any failure, including a null cached
	 * method, is caught, logged and yields null.
	 */
	private Class GetDiagnosticsTest(DiagnosticsTestEnum type)
	{
		Class cls = null;
		try
		{
			cls = (Class) m_diagFactory_GetDiagnosticsTest.invoke(null, type);
		} catch (Exception ex)
		{
			Logger.log("EXCEPTION: GetDiagnosticsTest(DiagnosticsTestEnum): %s", ex.getClass().getSimpleName());
			ex.printStackTrace();
		}
		
		return cls;
	}

	/**
	 * Same pattern as GetDiagnosticsTest: any failure gives false, so the test then runs without
	 * the bottom toolbar flag.
	 */
	private boolean isTestFullScreenTest(DiagnosticsTestEnum type)
	{
		boolean isTestFullScreen = false;
		try
		{
			isTestFullScreen = (boolean) m_diagFactory_IsFullScreenTest.invoke(null, type);
		} catch (Exception ex)
		{
			Logger.log("EXCEPTION: isTestFullScreenTest(DiagnosticsTestEnum): %s", ex.getClass().getSimpleName());
			ex.printStackTrace();
		}
		
		return isTestFullScreen;
	}
	
	@Override
	public boolean Execute(Object... pParams) {

		Logger.log("Called Execute on handler");
		
		boolean bExecuted = false;
		
		String strTestName = null;
	
		synchronized (m_objFactoryWaiter)
		{	
			// Each lookup is resolved on its own and each one calls Prepare, so the first
			// successful Execute calls Prepare twice.
			if (null == m_diagFactory_GetDiagnosticsTest)
			{
				try
				{
					Class<?> diagFactory = Class.forName("com.dortatix.diagnostics" + ".DiagnosticsTestFactory");
					m_diagFactory_GetDiagnosticsTest = diagFactory.getDeclaredMethod("GetDiagnosticsTest", DiagnosticsTestEnum.class);

					// Call Prepare method
					Method m_prepare = diagFactory.getMethod("Prepare");
					m_prepare.invoke(null);
									
				} catch (Exception ex)
				{
					Logger.log("EXCEPTION: Failed initiating DiagnosticsTestFactory obj: %s", ex.getClass().getSimpleName());
					ex.printStackTrace();
				}
				
			}
			
			if(null == m_diagFactory_IsFullScreenTest)
			{
				try
				{
					Class<?> diagFactory = Class.forName("com.dortatix.diagnostics" + ".DiagnosticsTestFactory");
					m_diagFactory_IsFullScreenTest = diagFactory.getDeclaredMethod("isTestFullScreenTest", DiagnosticsTestEnum.class);

					// Call Prepare method
					Method m_prepare = diagFactory.getMethod("Prepare");
					m_prepare.invoke(null);
									
				} catch (Exception ex)
				{
					Logger.log("EXCEPTION: Failed initiating DiagnosticsTestFactory obj: %s", ex.getClass().getSimpleName());
					ex.printStackTrace();
				}
				
			}
	
		}
		
		try
		{
			// A non-String first param throws a ClassCastException that is caught here, leaving
			// the name null so Execute returns false.
			if (pParams.length > 0 && pParams[0] != null)
				strTestName = (String)pParams[0];
		} catch (Exception ex) 
		{
			Logger.log("Params conversion error");
		}
		
		if (null != strTestName)
		{
			try
			{
				// valueOf throws for a name the enum does not define; the outer catch then
				// enqueues CANCELED.
				DiagnosticsTestEnum type = DiagnosticsTestEnum.valueOf(strTestName);
				Class cls = GetDiagnosticsTest(type);
				
				// No result is enqueued on this path; the caller only sees false.
				if(cls == null)
				{
					return bExecuted;
				}
				
				JSONObject jsObjParams;
				
				// Without a params object every opt lookup below falls back to its default, so the
				// test starts directly with an empty object.
				if (pParams.length > 1 && pParams[1] != null)
					jsObjParams = (JSONObject)pParams[1];
				else
					jsObjParams = new JSONObject();

				
				boolean bShowPreview = jsObjParams.optBoolean("showPreview"); 
				boolean bFakeSkip = jsObjParams.optBoolean("fakeSkip");  
				
				// The flag is added to the same object later passed to Start, so the test receives
				// it.
				if(isTestFullScreenTest(type) )
				{
					jsObjParams.put("showBottomToolbar", true);
				}	
				
				// fakeSkip is checked before showPreview, so a skip never shows the preview and
				// never builds the test object.
				if (bFakeSkip)
				{
					EnqueueResult (true, new DiagnosticsResultBuilder()
					.result(DiagnosticsResultBuilder.Results.ABORTED)
					.build()
					);
				}
				else if (bShowPreview)
				{
					
					String strPreviewInstructions = jsObjParams.optString("previewInstructions", "");
					String strTitle = jsObjParams.optString("testTitle");
					String strIcon = jsObjParams.optString("categoryIcon");			
					String strImageName = jsObjParams.optString("previewImage", "previewImage.svg");
					Boolean bHasFailButton = jsObjParams.optBoolean("previewHasFailButton", true);

					// Turns HTML line breaks into CRLF because the preview shows the text as plain
					// text.
					strPreviewInstructions = strPreviewInstructions.replace("<br/>", "\r\n");
					
					// The default icon uses the name's prefix before the first underscore, e.g.
					// "Audio_Speaker" gives "iconaudio.svg"; a name with no underscore keeps an
					// empty icon.
					if (strIcon.length() == 0)
					{
						int nUnderScoreIndex = strTestName.indexOf("_");
						
						if (-1 != nUnderScoreIndex)
							strIcon = ("icon"+strTestName.substring(0, nUnderScoreIndex)+".svg").toLowerCase();
					}	
					
					Intent intent = new Intent(m_ctxContext, DiagnosticsPreviewActivity.class);
					// NEW_TASK is needed for startActivity to work when m_ctxContext is not an
					// activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  
							Intent.FLAG_ACTIVITY_CLEAR_TOP | 
							Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
							Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.putExtra("context", m_nContext);
					intent.putExtra("title", strTitle);
					intent.putExtra("icon", strIcon);
					intent.putExtra("image", strImageName);
					intent.putExtra("instructions", strPreviewInstructions);
					intent.putExtra("previewHasFailButton", bHasFailButton);
					m_ctxContext.startActivity(intent);
					
					final JSONObject jsObjParamsFinal = jsObjParams;
					
					// Handles the preview's answer: Result 0 cancels, 1 aborts all, 2 fails, 3
					// starts the test (also the default when the extra is missing) and 4 means
					// back was pressed. Any other value gives no result, but the receiver still
					// unregisters.
					m_previewBroadcastReceiver = new BroadcastReceiver() {
						

						@Override
						public void onReceive(Context context, Intent intent) {
							JSONObject result = null;
							Short resultExtra = intent.getShortExtra("Result", 
									(short)3);  // Defaults to starting the test
							try {
								switch (resultExtra)
								{
								case 0:  // Cancel
									result = new DiagnosticsResultBuilder()
									.result(DiagnosticsResultBuilder.Results.ABORTED)
									.build();
									
									break;
								case 1: // Abort all
									JSONObject newResult = new DiagnosticsResultBuilder()
									.result(DiagnosticsResultBuilder.Results.ABORTED)
									.reason("AbortAll")
									.build();
								
									// The "AbortAll" reason is moved into the extra array before
									// enqueuing.
									result = ParseReasonIntoResult(newResult);
									
									break;
									
								case 2:  // Reported as 'FAIL'
									result = new DiagnosticsResultBuilder()
									.result(DiagnosticsResultBuilder.Results.FAIL)
									.build();
									
									break;
								case 3: // Start test
									// StartTestThread removes this receiver and sets the flag
									// itself; the unregister below still runs afterwards.
									StartTestThread( jsObjParamsFinal, cls, type );
									break;
									
								case 4:  // Turn 'ABORTED' with the ability to pass reason through 'ParseReasonIntoResult'
									JSONObject newResultBackButtonPressed = new DiagnosticsResultBuilder()
									.result(DiagnosticsResultBuilder.Results.ABORTED)
									.reason("Back key pressed")
									.build();
								
									result = ParseReasonIntoResult(newResultBackButtonPressed);
									
									break;
									
								}

								// result stays null when the test is started or the code is
								// unknown; for a started test the done event supplies the result
								// later.
								if (null != result)
									EnqueueResult (true, result);
								
								
							} catch (Exception ex) {
								Logger.log("Exception caught in Preview Screen BroadcastReceiever");
							}
							

							// One-shot: the preview answers at most once per Execute.
							LocalBroadcastManager.getInstance(m_ctxContext).unregisterReceiver(this);
							m_bUnregistered = true;

						}
					};
					
					// The action ends in m_nContext, the same value sent in the "context" extra,
					// so each handler only hears the preview it launched.
					LocalBroadcastManager.getInstance(m_ctxContext).registerReceiver(
							m_previewBroadcastReceiver, new IntentFilter("com.dortatix.framework.services.device.agent.com.com.mce.diagnostics.diagnostics.DiagnosticsPreviewActivity_Results" + m_nContext));
					
				}
				else
					StartTestThread(jsObjParams, cls, type);

				// Also true for the skip and preview paths, where the result is already enqueued
				// or comes later.
				bExecuted = true; // Test exists
	
			} catch (Exception ex) {

				EnqueueResult (true, new DiagnosticsResultBuilder()
				.result(DiagnosticsResultBuilder.Results.CANCELED)
				.build()
				);
			}
		}
		
		return bExecuted;
	}

	/**
	 * Moves a non-empty "reason" into an entry of a new "extra" array and returns the same object.
	 * For example {"result":"x","reason":"AbortAll"} becomes
	 * {"result":"x","extra":[{"name":"reason","type":"text","value":"AbortAll"}]}. JSON errors are
	 * swallowed and the object is returned as far as it was changed.
	 */
	public JSONObject ParseReasonIntoResult(JSONObject newResult){
		try {
			JSONArray extra = new JSONArray();
			if(!newResult.optString("reason").isEmpty()){
				JSONObject jsObjReason = new JSONObject();
				jsObjReason.put("name", "reason");
				jsObjReason.put("type", "text");
				jsObjReason.put("value", newResult.get("reason"));
				newResult.remove("reason");
				extra.put(jsObjReason);
				newResult.put("extra", extra);
			}			
		} catch (Exception e) {
		}
		return newResult;
	}

	
	/**
	 * Removes the preview receiver first, so a late broadcast cannot start or end the test again.
	 * Returns at once; failures on the new thread are reported as CANCELED.
	 */
	public void StartTestThread(final JSONObject jsObjParamsFinal, final Class cls,
			final DiagnosticsTestEnum type) {
		
		if(m_previewBroadcastReceiver != null){
			if(!m_bUnregistered){
				m_bUnregistered = true;
				LocalBroadcastManager.getInstance(m_ctxContext).unregisterReceiver(m_previewBroadcastReceiver);
			}
		}
		
		new Thread( new Runnable() {	
			public void run() {
												
				try
				{
					// The test class needs a public (int, DiagnosticsTestEnum, Context)
					// constructor. Otherwise the failure is logged and reported as CANCELED.
					Constructor con = cls.getConstructor(int.class, DiagnosticsTestEnum.class, Context.class);  // Instantiate Diagnostics Test Object
					
					final DiagnosticsEvents diagEvents = new DiagnosticsEvents(m_nContext);
					
					// The ready handler is attached before the test object is built. The done,
					// send and post handlers are attached only when ready fires, and Start runs
					// after all three.
					diagEvents.OnReady(new EventHandler() {   // Event to notify Ready
												
						@Override
						public void onEvent(Object obj) {
						
							diagEvents.OnDone(new EventHandler() {		// Event to notify Done
								
								@Override
								public void onEvent(Object obj) {																	
									// The done payload is reshaped, e.g.
									// {"result":"value","value":"42"} becomes
									// {"result":"value","extra":[{"name":"value","type":"text","value":"42"}]}.
									JSONObject jsObjDone = ((DiagnosticsEvents.DoneEvent)obj).doneParams;
									try {
										if (alert != null && alert.isShowing())
											alert.dismiss();
									} catch(Exception e) {
										Logger.log("Exception while trying to dismisss dialog");
									}
									
									try
									{
										if (null != jsObjDone)
										{
											try
											{
												 JSONArray extra = new JSONArray();
													
												// Only when result equals "value" exactly; a missing
												// "value" key makes getString throw, which is logged
												// below and stops the reshaping.
												if (jsObjDone.optString("result").compareTo("value") == 0){
													JSONObject jsObjValue = new JSONObject();
													jsObjValue.put("name", "value");
													jsObjValue.put("type", "text");
													jsObjValue.put("value", jsObjDone.getString("value"));
													jsObjDone.remove("value");
													extra.put(jsObjValue);
												}
												if(!jsObjDone.optString("reason").isEmpty()){
													JSONObject jsObjReason = new JSONObject();
													jsObjReason.put("name", "reason");
													jsObjReason.put("type", "text");
													jsObjReason.put("value", jsObjDone.get("reason"));
													jsObjDone.remove("reason");
													extra.put(jsObjReason);
												}
												// extra is added to any non-empty object, even when
												// the array stays empty.
												if(jsObjDone.length() > 0)
													jsObjDone.put("extra", extra);	
											}
											catch(JSONException exception)
											{
												Logger.log(exception.getClass().getSimpleName());
											}
										}
									}
									finally
									{
										// Runs even when reshaping throws or jsObjDone is null, so
										// a done event always produces an enqueued result.
										EnqueueResult (true, jsObjDone);
									}
								}
								
							});					
							
								diagEvents.OnSend(new EventHandler() {

								
								@Override
								public void onEvent(Object obj) {
									final int currentapiVersion = Build.VERSION.SDK_INT;
								
									final JSONObject jsObjSend = ((DiagnosticsEvents.SendEvent)obj).send;
									final UUID guid = ((DiagnosticsEvents.SendEvent)obj).id;
		
									
									// Ask requests become a dialog whose answer goes back to the
									// test; every other send is forwarded through Enqueue.
									if (DiagnosticsProxy.Notifications.isAsk(jsObjSend))
									{
				
										try
										{
											// A request without "args" throws here; the outer
											// catch logs it and no dialog or answer follows.
											final JSONObject jsObjArgs = jsObjSend.getJSONObject("args");
											
											JSONArray jsArrOptions = new JSONArray();
											String strTitle = "";
											try {
												strTitle = jsObjArgs.getString("title");
											}catch (Exception e) { }
											
											String strDescription = "";
											try {
												strDescription = jsObjArgs.getString("description");
											}catch (Exception e) { }
											
											try {
												jsArrOptions = jsObjArgs.getJSONArray("options");
											} catch (Exception e) { }
											
											try {
												m_ctx = (Context) jsObjArgs.get("context");	
											} catch (Exception e) { }
											
											
											int theme = AlertDialog.THEME_TRADITIONAL; 
											
											// From M on, the dialog uses the AppCompat day-night
											// alert theme; older versions keep the traditional
											// theme.
											if (currentapiVersion >= android.os.Build.VERSION_CODES.M) {
												theme = R.style.Theme_AppCompat_DayNight_Dialog_Alert;
											}
											AlertDialog.Builder builder = new AlertDialog.Builder(m_ctx, theme);
											
											builder.setTitle(strTitle);
											builder.setMessage(strDescription);
											
				
											
											try {

												// The first option becomes the positive button and
												// the second the negative; further options are
												// ignored. Each click sends the option's answer
												// tagged with the request's id.
												if(jsArrOptions.length() > 0){

													final JSONObject jsObjFirstOption = jsArrOptions.getJSONObject(0);
													builder.setPositiveButton(jsObjFirstOption.getString("caption"), new DialogInterface.OnClickListener() {
														
														@Override
														public void onClick(DialogInterface dialog, int which) {
														
															diagEvents.SendResponse(DiagnosticsProxy.Notifications.answer(jsObjFirstOption),guid);
															dialog.dismiss();
														}
													});
												}
											} catch (Exception e) { }

											try { 
												if(jsArrOptions.length() > 1)
												{
													final JSONObject jsObjSecondOption = jsArrOptions.getJSONObject(1);													
													builder.setNegativeButton(jsObjSecondOption.getString("caption"), new DialogInterface.OnClickListener() {
														
														@Override
														public void onClick(DialogInterface dialog, int which) {
														
															diagEvents.SendResponse(DiagnosticsProxy.Notifications.answer(jsObjSecondOption),guid);
															dialog.dismiss();
														}
													});
												}
											} catch (Exception e) { }
				
											
											alert = builder.create();
											// The dialog closes only through a button, the back
											// key or the done handler.
											alert.setCanceledOnTouchOutside(false);
											
											// Below M the phone window type is used. From M on, an
											// overlay type is used only when drawing over other
											// apps is allowed, otherwise a plain application
											// window.
											if (currentapiVersion < android.os.Build.VERSION_CODES.M){
					                            alert.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
											}	                            
					                        else {

												// Overlay window types need the draw-over-other-apps permission
									             if (currentapiVersion >= android.os.Build.VERSION_CODES.O 
									            		 && Settings.canDrawOverlays(m_ctx)) {
									                 alert.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);	
									             }
									             else if (currentapiVersion < android.os.Build.VERSION_CODES.O 
					                        		 && Settings.canDrawOverlays(m_ctx)) {
									                 alert.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);  
									             }
									             else {
										        alert.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
									             }  
													
					                        }
											
					                        // These flags let the dialog show over the lock screen
					                        // and turn the screen on and keep it on.
					                        alert.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
											
											alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
						                        	@Override
						                            public boolean onKey(DialogInterface arg0, int keyCode,
						                                    KeyEvent event) {
						                                // Acts on release, not press, and ignores canceled
						                                // key events. It cancels the dialog and posts a
						                                // back-key cancel, then consumes the key; other keys
						                                // fall through.
						                                if (keyCode == KeyEvent.KEYCODE_BACK) {
						                                    if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
						                                        arg0.cancel();
	
	
																diagEvents.Post(com.dortatix.mceiotraceagent.diagnostics.DiagnosticsProxy.Notifications.cancelBackKeyPressed());						                                        
						                                        return true;
						                                    }
						                                }
						                                return false;
						                            }
						                        }); 
	
											alert.show();
										}
										catch (Exception e)
										{
											Logger.log("Exception when asking user: " + e.getClass().getSimpleName());
										}
									}
									else
										Enqueue(true, jsObjSend);
								}
								
							});
					
							diagEvents.OnPost(new EventHandler() {
								
								@Override
								public void onEvent(Object obj) {
									
									JSONObject jsObjPost = ((DiagnosticsEvents.PostEvent)obj).post;
									
									// A cancel post is answered with a cancel notification back
									// through the same events object; other posts are forwarded
									// through Enqueue.
									if (DiagnosticsProxy.Notifications.isCancel(jsObjPost))
										diagEvents.Post(DiagnosticsProxy.Notifications.cancel());
									else
										Enqueue(true, jsObjPost);
								}
							});
					
							diagEvents.Start(jsObjParamsFinal);	
													
						}		
					} ); // End OnReady
					
					// The constructor needs a public (int, DiagnosticsTestEnum, Context)
					// signature; building the object is the last step of the setup.
					con.newInstance(m_nContext, type, m_ctxContext);					
	
				} catch (Exception ex) {
					Logger.log("Exception in starting Test : " +
							ex.getClass().getSimpleName());
					// Any failure while looking up or building the test object is reported as
					// CANCELED.
					EnqueueResult (true, new DiagnosticsResultBuilder()
					.result(DiagnosticsResultBuilder.Results.CANCELED)
					.build()
					);
				}
			}
		}
		).start();

				
				
	}
	

}
