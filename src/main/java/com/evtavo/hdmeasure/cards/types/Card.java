package com.evtavo.hdmeasure.cards.types;

/**
 * Base of the cards of the usage screen (CardViewAdapter keeps them in one list).
 */
public abstract class Card {
}
