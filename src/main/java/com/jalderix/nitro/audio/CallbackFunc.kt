package com.jalderix.nitro.audio

/** A listener of player events, as `addListener` takes it. */
typealias CallbackFunc = (payload: CallbackPayload) -> Unit
