package com.evtavo.shared.android;

public final class R {
  private R() {
  }

}
