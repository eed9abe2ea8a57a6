/*
 * Describes a survey screen as a set of view, router, presenter and interactor interfaces,
 * together with the Parcelable data classes that carry the survey's content and answers.
 * SurveyFlow is the root value. It holds toolbar and page text, two optional dialog contents, an
 * analytics record and an optional extra Parcelable. Parceling runs top-down: each parent writes
 * its own fields and then asks each child to write itself. Each Parcel constructor reads back in
 * exactly the same order, so any change to one side's field order must be made to the other side
 * too.
 */
package rogers.platform.view.ui.survey

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

class SurveyFlowContract {

    /**
     * Plain constants shared with callers; ACTION_CLOSE's value is the same text as its name.
     */
    companion object {
        const val RESULT_CODE_SURVEY_ACTION = 3768
        const val ACTION_CLOSE: String = "ACTION_CLOSE"
        const val KEY_ACTION_MESSAGE: String = "KEY_ACTION_MESSAGE"
        const val KEY_SURVEY_FLOW = "KEY_SURVEY_FLOW"
    }

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun setButtonContinueEnabled(isEnabled: Boolean)
        fun clearView()
    }

    interface Router : BaseContract.Router {
        fun showFeedback()
        fun showCloseConfirmationDialog()
        fun close()
        override fun cleanUp()
    }

    interface Presenter : BaseContract.Presenter {
        fun onCloseRequested()
        fun onCloseConfirmed()
        fun onSendFeedbackConfirmed()
        override fun onInitializeRequested()
        override fun onCleanUpRequested()
    }

    interface Interactor : BaseContract.Interactor {
        override fun cleanUp()
    }


    /**
     * Root configuration for one survey run. In the parcel, the feature goes first, stored by
     * name; then toolbar content, page content, a 0/1 flag with the confirm dialog content if
     * present, a 0/1 flag with the close dialog content if present, analytics, and finally the
     * optional extra data.
     */
    data class SurveyFlow(
            val feature: rogers.platform.view.ui.survey.providers.SurveyFlow.Feature,
            val toolbarContent: SurveyFlowToolbarContent,
            val pageContent: SurveyFlowPageContent,
            val confirmDialogContent: SurveyFlowConfirmContent?= null,
            val closeDialogContent: SurveyFlowDialogContent?= null,
            val analytics: SurveyFlowAnalytics,
            val data: Parcelable? =  null,
    ): Parcelable {
        /**
         * Restores fields in the same order writeToParcel emits them. enumValueOf throws if the
         * stored name is no longer a constant of Feature, so renaming a constant breaks parcels
         * written before the rename, while reordering constants does not.
         */
        constructor(parcel: Parcel) : this(
                enumValueOf(parcel.readString()!!),
                SurveyFlowToolbarContent.CREATOR.createFromParcel(parcel),
                SurveyFlowPageContent.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) {
                    null
                } else {
                    SurveyFlowConfirmContent.CREATOR.createFromParcel(parcel)
                },
                if(parcel.readInt() == 0) {
                    null
                } else {
                    SurveyFlowDialogContent.CREATOR.createFromParcel(parcel)
                },
                SurveyFlowAnalytics.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(SurveyFlow::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by name rather than ordinal, which matches the enumValueOf lookup
            // in the Parcel constructor.
            parcel.writeString(feature.name)
            toolbarContent.writeToParcel(parcel, flags)
            pageContent.writeToParcel(parcel, flags)

            // The leading 0/1 int tells the reader whether the confirm content follows. Without
            // it, a null here would leave the reader parsing the next block's bytes as dialog
            // content.
            if (confirmDialogContent == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                confirmDialogContent.writeToParcel(parcel, flags)
            }

            if (closeDialogContent == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                closeDialogContent.writeToParcel(parcel, flags)
            }

            analytics.writeToParcel(parcel, flags)
            // writeParcelable also records the concrete class, so any Parcelable type or null can
            // be stored. The reader resolves that class through SurveyFlow's class loader.
            parcel.writeParcelable(this.data, flags)
        }

        /**
         * Returns 0 because none of these classes write file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so it is exposed as the static CREATOR field that the
         * Parcelable mechanism looks up. The parent classes also call the children's CREATOR
         * directly, in fixed order.
         */
        companion object CREATOR : Parcelable.Creator<SurveyFlow> {
            override fun createFromParcel(parcel: Parcel): SurveyFlow {
                return SurveyFlow(parcel)
            }

            /**
             * Gives an array of the requested size with every slot null, for example size 3 gives
             * [null, null, null].
             */
            override fun newArray(size: Int): Array<SurveyFlow?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Toolbar text. pageTitle is written with TextUtils so that supported styling spans survive,
     * not just the plain characters.
     */
    data class SurveyFlowToolbarContent(
            val pageTitle: CharSequence,
            val backContentDescription: String = ""
    ): Parcelable {
        constructor(parcel: Parcel) : this(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            TextUtils.writeToParcel(pageTitle, parcel, flags)
            parcel.writeString(backContentDescription)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SurveyFlowToolbarContent> {
            override fun createFromParcel(parcel: Parcel): SurveyFlowToolbarContent {
                return SurveyFlowToolbarContent(parcel)
            }

            override fun newArray(size: Int): Array<SurveyFlowToolbarContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Page text with exactly four checkbox entries, each a label paired with a data string.
     * buttonContentDescription is the only nullable field.
     */
    data class SurveyFlowPageContent(
            val title: String,
            val subtitle: String,
            val checkBoxText1: SurveyFlowAction,
            val checkBoxText2: SurveyFlowAction,
            val checkBoxText3: SurveyFlowAction,
            val checkBoxText4: SurveyFlowAction,
            val editBoxHintText: String,
            val button: String,
            val buttonContentDescription: String? = null
    ): Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                SurveyFlowAction.CREATOR.createFromParcel(parcel),
                SurveyFlowAction.CREATOR.createFromParcel(parcel),
                SurveyFlowAction.CREATOR.createFromParcel(parcel),
                SurveyFlowAction.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
        )

        /**
         * The four checkbox entries are written inline, one after another, with no count or flag,
         * so the reader must always consume exactly four.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            checkBoxText1.writeToParcel(parcel, flags)
            checkBoxText2.writeToParcel(parcel, flags)
            checkBoxText3.writeToParcel(parcel, flags)
            checkBoxText4.writeToParcel(parcel, flags)
            parcel.writeString(editBoxHintText)
            parcel.writeString(button)
            parcel.writeString(buttonContentDescription)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SurveyFlowPageContent> {
            override fun createFromParcel(parcel: Parcel): SurveyFlowPageContent {
                return SurveyFlowPageContent(parcel)
            }

            override fun newArray(size: Int): Array<SurveyFlowPageContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps a single styled message, parceled through TextUtils so spans are kept.
     */
    data class SurveyFlowConfirmContent(
            val message: CharSequence
    ): Parcelable {
        constructor(parcel: Parcel) : this(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            TextUtils.writeToParcel(message, parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SurveyFlowConfirmContent> {
            override fun createFromParcel(parcel: Parcel): SurveyFlowConfirmContent {
                return SurveyFlowConfirmContent(parcel)
            }

            override fun newArray(size: Int): Array<SurveyFlowConfirmContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Dialog text plus a cancellable switch. Only negativeButton may be null; the other three
     * CharSequence fields are expected to be present.
     */
    data class SurveyFlowDialogContent(
            val title: CharSequence,
            val message: CharSequence,
            val positiveButton: CharSequence,
            val negativeButton: CharSequence? = null,
            val cancellable: Boolean = true
    ): Parcelable {
        /**
         * CHAR_SEQUENCE_CREATOR returns null when TextUtils wrote a null. The fourth read
         * therefore restores a missing negativeButton as null, without any separate presence flag.
         */
        constructor(parcel: Parcel) : this(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            TextUtils.writeToParcel(title, parcel, flags)
            TextUtils.writeToParcel(message, parcel, flags)
            TextUtils.writeToParcel(positiveButton, parcel, flags)
            TextUtils.writeToParcel(negativeButton, parcel, flags)
            parcel.writeInt(if(cancellable) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SurveyFlowDialogContent> {
            override fun createFromParcel(parcel: Parcel): SurveyFlowDialogContent {
                return SurveyFlowDialogContent(parcel)
            }

            override fun newArray(size: Int): Array<SurveyFlowDialogContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One checkbox choice: text is its label and data its associated string. Both are non-null, so
     * both reads are forced with !!.
     */
    data class SurveyFlowAction(val text: String, val data: String) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(data)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SurveyFlowAction> {
            override fun createFromParcel(parcel: Parcel): SurveyFlowAction {
                return SurveyFlowAction(parcel)
            }

            override fun newArray(size: Int): Array<SurveyFlowAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Checkbox results and the free-text reason. The fields are vars so the answers can be updated
     * in place on the same instance. Because this is a data class, its equals and hashCode results
     * change after such updates.
     */
    data class SurveyFlowAnalytics(
            var checkBox1State: Boolean = false,
            var checkBox2State: Boolean = false,
            var checkBox3State: Boolean = false,
            var checkBox4State: Boolean = false,
            var checkBox1Key: String = "",
            var checkBox2Key: String = "",
            var checkBox3Key: String = "",
            var checkBox4Key: String = "",
            var otherReasonText: String = ""
    ) : Parcelable {
        /**
         * Four flags come first, then four keys, then the reason text. A flag is read as true for
         * any nonzero int; for example, a stored 1 restores checkBox1State as true.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        /**
         * Each boolean is stored as a 1/0 int, and each string field defaults to empty text, which
         * keeps the non-null reads in the Parcel constructor from failing.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if(checkBox1State) 1 else 0)
            parcel.writeInt(if(checkBox2State) 1 else 0)
            parcel.writeInt(if(checkBox3State) 1 else 0)
            parcel.writeInt(if(checkBox4State) 1 else 0)
            parcel.writeString(checkBox1Key)
            parcel.writeString(checkBox2Key)
            parcel.writeString(checkBox3Key)
            parcel.writeString(checkBox4Key)
            parcel.writeString(otherReasonText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SurveyFlowAnalytics> {
            override fun createFromParcel(parcel: Parcel): SurveyFlowAnalytics {
                return SurveyFlowAnalytics(parcel)
            }

            override fun newArray(size: Int): Array<SurveyFlowAnalytics?> {
                return arrayOfNulls(size)
            }
        }
    }
}
