/*
 * Defers one of many library or app calls until some thread runs this Runnable. caseIndex picks
 * the call, and target supplies the object it acts on. run casts target to the type that branch
 * needs, then either passes it to a static helper of that type or calls an instance method on it
 * directly. No state is kept between runs, so each run repeats the selected action on the same
 * target.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.banners.BannerView
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import com.evtavo.hdmeasure.activities.TwampActivity
import com.evtavo.hdmeasure.activities.`TwampActivity$onCreate$1$1`
import com.evtavo.hdmeasure.testrun.TestRunUpload
import kotlinx.coroutines.Job
import rogers.platform.view.adapter.itemDecor.StickyFooterItemDecoration
import rogers.platform.view.utils.WrapContentHeightViewPager

public class StaticCallRunnable(
  @JvmField val target: Any?,
  // Selects which deferred call runs on the target.
  @JvmField val caseIndex: Int
) : Runnable {
  override fun run() {
    // The caller must pair caseIndex with a target of the matching type. A mismatch throws
    // ClassCastException, and a null target throws as well. Any index without its own branch, such
    // as 15 or 23, reaches the else branch and needs a RecyclerView.
    when (caseIndex) {
      0 -> RippleHostView.a(target as RippleHostView)
      1 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
      2 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
      3 -> Carousel.a(target as Carousel)
      4 -> InvalidationTracker.a(target as InvalidationTracker)
      5 -> CoroutineWorker.a(target as CoroutineWorker)
      6 -> ConstraintTrackingWorker.c(target as ConstraintTrackingWorker)
      // Here the target is cast to a coroutine Job, not to the worker, before being handed to the
      // worker class's static helper.
      7 -> ConstraintTrackingWorker.a(target as Job)
      8 -> BrazeFeedFragment.e(target as BrazeFeedFragment)
      9 -> BrazeXamarinFormsFeedFragment.a(target as BrazeXamarinFormsFeedFragment)
      10 -> BannerView.c(target as BannerView)
      11 -> InAppMessageHtmlBaseView.e(target as WebView)
      12 -> {
        val wrapContentHeightViewPager = target as WrapContentHeightViewPager
        // The page change happens only when the pager has exactly two children. With any other
        // count, this branch does nothing.
        if (wrapContentHeightViewPager.getChildCount() == 2) {
          wrapContentHeightViewPager.setCurrentItem(2)
        }
      }
      13 -> {
        val workInitializer = target as WorkInitializer
        // A DispatchingCallback built from the same initializer with index 9 is run through
        // runCriticalSection on the initializer's d field.
        val te1 = DispatchingCallback(workInitializer, 9)
        workInitializer.d.runCriticalSection(te1)
      }
      14 -> CarouselLayoutManager.a(target as CarouselLayoutManager)
      16 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
      17 -> {
        val firebaseInstallations = target as FirebaseInstallations
        firebaseInstallations.a(false)
      }
      18 -> {
        val youTubePlayerSeekBar = target as YouTubePlayerSeekBar
        // Clears the text of the seek bar's f field.
        youTubePlayerSeekBar.f.setText("")
      }
      19 -> `TwampActivity$onCreate$1$1`.b(target as TwampActivity)
      20 -> TestRunUpload.a(target as TestRunUpload)
      21 -> {
        val textInputLayout = target as TextInputLayout
        textInputLayout.setError("")
      }
      else -> StickyFooterItemDecoration.a(target as RecyclerView)
    }
  }
}
