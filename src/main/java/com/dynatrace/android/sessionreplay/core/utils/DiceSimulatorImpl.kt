package com.dynatrace.android.sessionreplay.core.utils

/**
 * Passes with chance positives/poolSize, e.g. 3 of 10 is 30%; poolSize below 1 makes random()
 * throw.
 */
internal class DiceSimulatorImpl : DiceSimulator {

    /**
     *
     * @param poolSize number of sides of the die
     * @param positives number of sides of the die that count as a positive outcome
     *
     * @return PASSED if the roll of the die passed the success threshold, FAILED otherwise
     **/
    override fun rollDice(poolSize: Int, positives: Int) =
        if ((1..poolSize).random() <= positives) DiceSimulator.DiceResult.PASSED else DiceSimulator.DiceResult.FAILED
}
