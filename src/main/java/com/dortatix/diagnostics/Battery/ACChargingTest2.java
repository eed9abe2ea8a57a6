/*
 * Shows the second screen of the AC charging test, with the title and instructions passed as
 * extras and, unless hidden, skip and abort buttons. It never decides a result: back, skip, abort
 * and any pause after the first each send the local "cancelSecondPageAC" broadcast, which
 * ACChargingTest handles as an abort. ACChargingTest closes this screen through the static
 * CloseACChargingTest2, which finishes the instance held in ctx.
 */
package com.dortatix.diagnostics.Battery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;

import unnamed.SvgResource;

public class ACChargingTest2 extends Activity
{
   /**
    * Holds the last created instance until it is destroyed. It is set at the end of onCreate, so a
    * close call made earlier does nothing.
    */
   public static Activity ctx;
   public  LocalBroadcastManager localBroadcastManager;
   /**
    * Lets the first pause pass without cancelling; it is reset only in onCreate.
    */
   private boolean m_bIsOnPauseCalled = false;
   private boolean bShowToolbar ;
   
   public static void CloseACChargingTest2()
   {
      if (ctx != null)
      {
         ctx.finish();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_diagnostics_generic);

      TextView headerTitle = (TextView) findViewById(R.id.generic_text_header);
      TextView mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
      Typeface myTypeface = TestLibraryActivity.m_ResourceLoader.LoadFont("SEGOEUI.TTF");
      headerTitle.setTypeface(myTypeface);

      m_bIsOnPauseCalled = false;
      localBroadcastManager = LocalBroadcastManager.getInstance(this);

      try
      {
         ImageView imageViewIcon = (ImageView) findViewById(R.id.generic_icon);
         ImageView imageViewFull = (ImageView) findViewById(R.id.generic_image_full);

         SvgResource sicon = TestLibraryActivity.m_ResourceLoader.GetSVGResourceFromDevice("iconbattery.svg");
         SvgResource sFull = TestLibraryActivity.m_ResourceLoader.GetSVGResourceFromDevice("batteryconnectac02.svg");

         imageViewIcon.setImageDrawable(sicon.getDrawable());
         imageViewFull.setImageDrawable(sFull.getDrawable());

         if (Build.VERSION.SDK_INT >= 11)
         {
            imageViewIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            imageViewFull.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
         }

      }
      catch (Exception ex)
      {
      }

      // getExtras() is dereferenced directly, so the activity must be started with extras, as
      // startSecondActivity does; a missing string leaves the layout's own text in place.
      String instructions = getIntent().getExtras().getString("instructions");
      String header = getIntent().getExtras().getString("header");
      // getBoolean gives false when the extra is absent.
      bShowToolbar = getIntent().getExtras().getBoolean("showBottomToolbar");

      if (header != null)
      {
         headerTitle.setText(header);
      }

      if (instructions != null)
      {
         mTextStatus.setText(instructions);
      }
      
      // Must come after bShowToolbar is read, because it depends on it.
      initBottomToolbar();

      ctx = this;
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      return true;
   }

   /**
    * Does not call super, so back does not close this page; ACChargingTest closes it after
    * handling the broadcast.
    */
   @Override
   public void onBackPressed() {
      localBroadcastManager.sendBroadcast(new Intent("cancelSecondPageAC"));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      return true;
   }

   @Override
   public void onPause() {
      super.onPause();

      if (m_bIsOnPauseCalled) // any pause after the first one cancels the test
      {
         localBroadcastManager.sendBroadcast(new Intent("cancelSecondPageAC"));
      } else
      {
         // Only the first pause reaches this branch.
         m_bIsOnPauseCalled = true;
      }
   }
   
   @Override
   protected void onDestroy() {
      // Clears the static reference only if it still points here, so destroying an older instance
      // does not drop a newer one.
      if (ctx == this)
      {
         ctx = null;
      }
      super.onDestroy();
   }

   /**
    * A true flag hides the button row and its separator. A false flag leaves them shown and wires
    * both skip and abort to the same cancel broadcast, so ACChargingTest cannot tell the two
    * apart.
    */
   private void initBottomToolbar()
   {
	  if(true == bShowToolbar)
	  {
	     LinearLayout bottom_toolbar = (LinearLayout) findViewById(R.id.layout_btns);
		 View toolbar_separator = findViewById(R.id.view_preview_linesep_btns);	      
		
		 bottom_toolbar.setVisibility(View.GONE);
		 toolbar_separator.setVisibility(View.GONE);
	   }
	   else
	   {
          TextView skip_btn = (TextView)findViewById(R.id.btn_diagnostics_skip);
          TextView abort_btn = (TextView)findViewById(R.id.btn_diagnostics_abort);

          skip_btn.setOnClickListener(new View.OnClickListener() 
          {
             @Override
             public void onClick(View v) 
             {
                localBroadcastManager.sendBroadcast(new Intent("cancelSecondPageAC"));
             }
          });

          abort_btn.setOnClickListener(new View.OnClickListener() 
          {
             @Override
             public void onClick(View v) 
             {
                localBroadcastManager.sendBroadcast(new Intent("cancelSecondPageAC"));
             }
          });
	    
	   }
	  
   }

}
