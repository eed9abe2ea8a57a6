/*
 * Declares the view, presenter and router roles of the cancel confirmation screen, plus a
 * parcelable result that carries the cancelled data line and the next bill cycle start date. The
 * presenter builds adapter view states and pushes them to the view's two lists. The view forwards
 * the return button to the presenter, which asks the router to close the page.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface CancelConfirmationContract {
  class CancelTopUpResult(
      val dataLine: CharSequence,
      val nextBillCycleStartDate: String
  ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CancelTopUpResult) return false
      if (dataLine != other.dataLine) return false
      if (nextBillCycleStartDate != other.nextBillCycleStartDate) return false
      return true
    }

    override fun hashCode(): Int {
      var result = dataLine.hashCode()
      result = 31 * result + nextBillCycleStartDate.hashCode()
      return result
    }

    override fun toString(): String {
      return "CancelTopUpResult(dataLine=$dataLine, nextBillCycleStartDate=$nextBillCycleStartDate)"
    }

    /**
     * Field order here must match createFromParcel, which reads the char sequence first and the
     * string second.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      TextUtils.writeToParcel(dataLine, parcel, flags)
      parcel.writeString(nextBillCycleStartDate)
    }

    companion object CREATOR : Parcelable.Creator<CancelTopUpResult> {
      override fun createFromParcel(parcel: Parcel): CancelTopUpResult {
        return CancelTopUpResult(
            dataLine = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            nextBillCycleStartDate = parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<CancelTopUpResult?> = arrayOfNulls(size)
    }
  }

  interface View {
    fun showViewStates(viewStates: List<AdapterViewState>)
    fun showBottomViewStates(viewStates: List<AdapterViewState>)
    fun clearView()
  }

  interface Presenter : BaseContract.Presenter {
    fun onReturnToDetailsRequested()
  }

  interface Router : BaseContract.Router {
    fun closeConfirmationPage()
  }
}
