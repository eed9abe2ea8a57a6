/*
 * Runs one survey as a graph of questions inside the given RelativeLayout. The constructor shows
 * the start question, and each answer handler stores an Answer keyed by the question's name and
 * then calls nextQuestion. nextQuestion walks the survey's edges to pick the next question and
 * render it. Only one question container is on screen at a time, because createQuestion removes
 * the previous container before createAnswer builds a new one. A message question ends the flow:
 * it either saves and uploads the collected answers through endSurvey, or cancels and opens a new
 * SurveyPopup. Call setAppUsageId before that point, otherwise both paths use the id 0.
 */
package com.evtavo.hdmeasure.survey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.models.survey.SurveyEntry
import com.evtavo.hdmeasure.survey.answers.Answer
import com.evtavo.hdmeasure.survey.answers.MultiChoiceAnswer
import com.evtavo.hdmeasure.survey.answers.MultiSelectAnswer
import com.evtavo.hdmeasure.survey.answers.StarAnswer
import com.evtavo.hdmeasure.survey.answers.YesNoAnswer
import com.evtavo.hdmeasure.survey.components.Container
import com.evtavo.hdmeasure.survey.components.MultiChoice
import com.evtavo.hdmeasure.survey.components.MultiSelect
import com.evtavo.hdmeasure.survey.components.StarRating
import com.evtavo.hdmeasure.survey.components.YesNo
import com.evtavo.hdmeasure.usage.AppUsageManager
import com.google.gson.Gson

/**
 * Entry Point for running a single Survey, this just hooks up the answers and visual feedback for the answers
 */
class SurveyUI(private val context:Context, private val surveyName:String, private val finalName:String?, private val questions:RelativeLayout, private val entry:SurveyEntry, private val callback: ISurveyUICallbacks) {
    /**
     * Keys have the form "a:<question name>", so answering a question with the same name again
     * replaces the earlier answer instead of adding a second one.
     */
    private val answers = HashMap<String, Answer>()
    /**
     * Holds the name of the question whose outgoing edges nextQuestion evaluates; it changes only
     * when an edge is followed.
     */
    private var currentQuestion:String?
    private var submissionStep = 0
    private var mAppUsageId = 0L
    private val mSurveyApi: SurveyApi
    /**
     * The container currently shown, kept so the next createQuestion can remove it.
     */
    private var currentContainer: Container? = null

    init {
        currentQuestion = entry.survey.start
        mSurveyApi = SurveyApi(context)
        // The `!!` throws if the survey's start name has no matching entry in its questions map,
        // so construction fails for such a survey.
        createQuestion(currentQuestion, entry.survey.questions.get(currentQuestion)!!)
    }

    fun setAppUsageId(id: Long) {
        this.mAppUsageId = id
    }

    /**
     * Builds a fresh container with the question text and one input widget chosen by type. A type
     * outside the five constants gets only the text and no input, so the flow cannot move on from
     * it.
     */
    private fun createAnswer(answerKey: String?, theQuestion: SurveyEntry.Survey.Question) {
        val timeStart = System.currentTimeMillis()

        //First create the abstract container
        val container = Container(context)
        questions.addView(container)
        container.visibility = View.VISIBLE

        //Add the top level Question to it
        val textMain = TextView(context)
        textMain.text = theQuestion.text
        textMain.textSize = 14f
        textMain.setTextColor(ContextCompat.getColor(context, R.color.sb_black))
        container.addView(textMain)

        // The `!!` requires a non-null question name. The "a:" prefix is the same form that edge
        // conditions use as condition[0] when they look up answers.
        val key = "a:${answerKey!!}"
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL

        when(theQuestion.type) {
            QUESTION_TYPE_MESSAGE -> {
                val messageFinish = LayoutInflater.from(context).inflate(R.layout.survey_component_finish, container, false)
                val finishButton = messageFinish.findViewById<View>(R.id.survey_button_finish) as Button
                theQuestion.text_ok?.let {
                    finishButton.text = it
                }
                finishButton.setOnClickListener {
                    // Results are saved first, and callback.cancel() runs only after upload, from
                    // inside the IO coroutine that endSurvey starts.
                    endSurvey { callback.cancel() }
                }
                val resetButton = messageFinish.findViewById<View>(R.id.survey_button_reset) as Button
                theQuestion.text_restart?.let {
                    resetButton.text = it
                }
                resetButton.setOnClickListener {
                    // Cancels without saving, then constructs a new SurveyPopup with the same
                    // survey arguments and the current usage id.
                    callback.cancel()
                    SurveyPopup(context, surveyName, finalName, entry, mAppUsageId)
                }
                container.addView(messageFinish)
            }
            QUESTION_TYPE_BOOLEAN -> {
                val yesNo = YesNo(context)
                yesNo.setStrings(theQuestion.test_yes, theQuestion.test_no)
                yesNo.layoutParams = params
                container.addView(yesNo)
                yesNo.setOnClickListener {
                    // The answer is yes only when the view passed to the listener has the yes id;
                    // any other id counts as no.
                    val isYes = it.id == R.id.survey_component_yesno_yes
                    val qAnswer = YesNoAnswer(QUESTION_TYPE_BOOLEAN, isYes, submissionStep)
                    answers[key] = qAnswer
                    nextQuestion()
                }
            }
            QUESTION_TYPE_RATING -> {
                val stars = StarRating(context)
                stars.layoutParams = params
                container.addView(stars)

                stars.setOnClickListener {
                    // Stores the star count that the component reports at the time of the click.
                    val qAnswer = StarAnswer(QUESTION_TYPE_RATING, stars.starCount, submissionStep)
                    answers[key] = qAnswer
                    nextQuestion()
                }
            }
            QUESTION_TYPE_MULTI_CHOICE -> {
                val multi = MultiChoice(context, theQuestion.choices, theQuestion.text_ok)
                multi.layoutParams = params
                container.addView(multi)
                multi.setOnClickListener {
                    val selected = multi.getSelected()
                    val comment = multi.getComment()
                    // A free-text choice is stored as "comment:<text>", for example "comment:too
                    // slow"; any other choice is stored as "choice:<selected>", for example
                    // "choice:blue". The `!!` throws if the comment is null.
                    val ans = if(selected == "comment"){
                        "comment:" + comment!!
                    }else{
                        "choice:$selected"
                    }
                    val qAnswer = MultiChoiceAnswer(QUESTION_TYPE_MULTI_CHOICE, ans, submissionStep)
                    answers[key] = qAnswer
                    nextQuestion()
                }
            }
            QUESTION_TYPE_MULTI_SELECT -> {
                val multi = MultiSelect(context, theQuestion.choices, theQuestion.text_ok)
                multi.layoutParams = params
                container.addView(multi)

                multi.setOnClickListener {
                    val selected = multi.getAnswer()
                    val qAnswer = MultiSelectAnswer(QUESTION_TYPE_MULTI_SELECT, selected, submissionStep)
                    answers[key] = qAnswer
                    nextQuestion()
                }
            }
        }

        val renderTime = "Time to visible: ${(System.currentTimeMillis()-timeStart)}"
        questions.invalidate()
        container.invalidate()
        // Remembered so the next createQuestion can remove this container from the layout.
        currentContainer = container
    }



    /**
     * Removing the old container before adding the new one keeps a single question visible.
     */
    private fun createQuestion(theName:String?, theQuestion: SurveyEntry.Survey.Question) {
        ++submissionStep
        val existingContainer = currentContainer
        if(existingContainer != null){
            questions.removeView(existingContainer)
        }
        createAnswer(theName, theQuestion)
    }

    /**
     * Accepts Double, Long or Int condition values. A Double is truncated (4.0 gives 4 and 3.7
     * gives 3), a Long is narrowed with toInt, and any other type throws.
     */
    private fun safeCastInt(value: Any): Int {
        return when {
            value is Double -> value.toInt()
            value is Long -> value.toInt()
            value is Int -> value
            else -> throw IllegalStateException("Did not pass a numerical type")
        }
    }


    /**
     * Multi-select check. The answer string is split on commas, and a piece without a "choice:" or
     * "comment:" prefix is glued onto the piece before it. A first piece without a prefix throws
     * "answer parse error". The result comes from substring tests on the raw answer string.
     */
    private fun check(comparator:String, actual:String, expected:Array<String>):Boolean{
        val components = ArrayList<String>()
        val parts = TextUtils.split(actual, ",")

        //Parts can be split by a comma inside an answer, so join them back onto their prefix
        var current:String? = null
        for(part in parts){
            if(part.startsWith("choice:") || part.startsWith("comment:")){
                if(current != null){
                    components.add(current)
                }
                current = part
            }else if(current == null){
                throw RuntimeException("answer parse error")
            }else{
                current += part
            }
        }
        if(current != null){
            components.add(current)
        }

        val expectList = listOf(*expected)

        // With "contains", every expected string must appear somewhere in the answer:
        // "choice:a,choice:b" contains "choice:a", so that check passes.
        if(comparator == "contains"){
            for(exp in expected){
                if(!actual.contains(exp)){
                    return false
                }
            }
        }else if(comparator == "not contains"){
            // With "not contains", no expected string may appear. Any other comparator makes the
            // method return true.
            for(exp in expected){
                if(actual.contains(exp)){
                    return false
                }
            }
        }

        return true
    }

    /**
     * Single-choice check. A comment answer is reduced to "comment:" so conditions can only test
     * that a comment was given, and the "choice:" prefix is stripped. For example, "choice:blue"
     * compared with "blue" using "==" is true.
     */
    private fun check(comparator:String, actual:String, expected:String):Boolean{
        var cleanedActual = actual
        if(actual.startsWith("comment:")){
            cleanedActual = "comment:"
        }else if(actual.startsWith("choice:")){
            cleanedActual = actual.substring("choice:".length)
        }
        return when (comparator) {
            "==" -> cleanedActual == expected
            "!=" -> cleanedActual != expected
            else -> false
        }
    }

    private fun check(comparator:String, actual:Boolean, expected:Boolean):Boolean{
        return when (comparator) {
            "==" -> actual == expected
            "!=" -> actual != expected
            else -> false
        }
    }

    /**
     * Numeric check for star ratings; an unknown comparator gives false.
     */
    private fun check(comparator:String, actual:Int, expected:Int):Boolean{
        return when (comparator) {
            "==" -> actual == expected
            "!=" -> actual != expected
            ">" -> actual > expected
            "<" -> actual < expected
            ">=" -> actual >= expected
            "<=" -> actual <= expected
            else -> false
        }
    }

    /**
     * Edges are scanned in list order, and the first one that applies wins. An edge applies when
     * its source is the question just answered and it has no conditions or any one of its
     * conditions holds. Once path is set, later edges are skipped.
     */
    private fun nextQuestion(){
        var path = false
        // The source is captured before the loop, because following an edge changes
        // currentQuestion.
        val curr = currentQuestion
        val edges = entry.survey.edges
        for(edge in edges){
            if(edge.source != curr){
                continue
            }
            if(!path){
                val conditions = edge.conditions
                if(conditions != null) {
                    for(condition in conditions){
                        //Condition is [answer key, comparator, expected value]
                        var added = false
                        // The answer's runtime type decides how condition[1] and condition[2] are
                        // read. A key with no stored answer matches nothing, and a condition value
                        // of the wrong type throws a cast or IllegalStateException.
                        val key = condition[0] as String
                        if(answers[key] is StarAnswer) {
                            val comparison = condition[1] as String
                            val value = condition[2]
                            val expected = safeCastInt(value)
                            if (check(comparison, (answers[key] as StarAnswer).value, expected)) {
                                val condNext = edge.target
                                currentQuestion = condNext
                                createQuestion(condNext, entry.survey.questions.get(condNext)!!)
                                added = true
                            }
                        }
                        if(answers[key] is MultiChoiceAnswer){
                            val comparison = condition[1] as String
                            val expected = condition[2] as String
                            if (check(comparison, (answers[key] as MultiChoiceAnswer).value, expected)) {
                                val condNext = edge.target
                                currentQuestion = condNext
                                createQuestion(condNext, entry.survey.questions.get(condNext)!!)
                                added = true
                            }
                        }

                        if(answers[key] is YesNoAnswer){
                            val comparison = condition[1] as String
                            val value = condition[2]
                            // A boolean condition must carry an actual Boolean value; a string
                            // such as "true" throws ClassCastException.
                            val expected = value as Boolean
                            if (check(comparison, (answers[key] as YesNoAnswer).value, expected)) {
                                val condNext = edge.target
                                currentQuestion = condNext
                                createQuestion(condNext, entry.survey.questions.get(condNext)!!)
                                added = true
                            }
                        }

                        if(answers[key] is MultiSelectAnswer){
                            val comparison = condition[1] as String
                            val value = condition[2] as String
                            // The expected value is split into a list, so the condition
                            // "choice:a,choice:b" requires both substrings under "contains".
                            val expected = TextUtils.split(value, ",")
                            if (check(comparison, (answers[key] as MultiSelectAnswer).value, expected)) {
                                val condNext = edge.target
                                currentQuestion = condNext
                                createQuestion(condNext, entry.survey.questions.get(condNext)!!)
                                added = true
                            }
                        }
                        if(added){
                            path = true
                            break
                        }
                    }
                }else{
                    // An edge without conditions is always taken when no earlier edge from this
                    // source applied.
                    val targ = edge.target
                    currentQuestion = targ
                    createQuestion(targ, entry.survey.questions.get(targ)!!)
                    path = true
                }
            }
        }
        // When no edge applies, question "q99" is shown if the survey has one. It is stored under
        // the current question's name and currentQuestion stays the same, so its answer is routed
        // through the same source's edges again. Without "q99", the current question stays on
        // screen.
        if(!path && entry.survey.questions.get("q99") != null){
            createQuestion(currentQuestion, entry.survey.questions.get("q99")!!)
        }
    }

    /**
     * Runs on the IO dispatcher in GlobalScope, so the work continues whatever happens to the
     * view. The order is: update the usage record, remove the stored survey entry, save the
     * results, and only after the save callback upload pending results and call done on an IO
     * thread.
     */
    internal fun endSurvey(done: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val results = SurveyResponse(answers)
            Gson().toJson(results.responseList)
            //Save all the results
            val appUsageManager = AppUsageManager(context)
            //Update the measurement with the survey ID
            appUsageManager.updateMeasWithSurveyId(mAppUsageId, entry.submission)
            mSurveyApi.surveyStore.await().removeSurveyEntry(surveyName)
            mSurveyApi.saveSurveyResults(context, entry.submission, surveyName, results) { GlobalScope.launch(Dispatchers.IO) { mSurveyApi.uploadPending(); done() } }
        }
    }

    companion object {
        private const val QUESTION_TYPE_BOOLEAN = "boolean"
        private const val QUESTION_TYPE_RATING = "rating_1_to_5"
        private const val QUESTION_TYPE_MESSAGE = "message"
        private const val QUESTION_TYPE_MULTI_CHOICE = "multiple_choice"
        private const val QUESTION_TYPE_MULTI_SELECT = "multiple_select"

        private val TAG = SurveyUI::class.java.simpleName

        /**
         * Mutable and public, filled once in the companion's init with the five type strings that
         * createAnswer can render.
         */
        val SUPPORTED_QUESTIONS: MutableList<String> = ArrayList()

        init {
            SUPPORTED_QUESTIONS.add(QUESTION_TYPE_BOOLEAN)
            SUPPORTED_QUESTIONS.add(QUESTION_TYPE_RATING)
            SUPPORTED_QUESTIONS.add(QUESTION_TYPE_MESSAGE)
            SUPPORTED_QUESTIONS.add(QUESTION_TYPE_MULTI_CHOICE)
            SUPPORTED_QUESTIONS.add(QUESTION_TYPE_MULTI_SELECT)
        }
    }
}
