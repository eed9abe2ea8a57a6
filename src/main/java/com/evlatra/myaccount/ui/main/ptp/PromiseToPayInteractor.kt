package com.evlatra.myaccount.ui.main.ptp

import javax.inject.Inject
import unnamed.ViperInteractor2

class PromiseToPayInteractor @Inject constructor() : ViperInteractor2
