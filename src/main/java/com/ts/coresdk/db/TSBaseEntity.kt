package com.ts.coresdk.db

import androidx.annotation.Keep

/**
 * Base of the rows the core stores for the modules (see TSBaseDao).
 */
@Keep
abstract class TSBaseEntity
