package com.dynatrace.android.sessionreplay.core.utils

interface DiceSimulator {

    /**
     *
     * @param poolSize number of sides of the die
     * @param positives number of sides of the die that count as a positive outcome
     *
     * @return PASSED if the roll of the die passed the success threshold, FAILED otherwise
     **/
    fun rollDice(poolSize: Int, positives: Int): DiceResult

    /**
     * DiceSimulatorImpl.rollDice returns only PASSED or FAILED, never PENDING.
     */
    enum class DiceResult { PENDING, PASSED, FAILED }
}
