package w6

import kotlinx.coroutines.Deferred

/** Stand-in for kotlinx-coroutines' Deferred<Boolean>; hands on to the real one. */
class w_2(deferred: Deferred<Boolean>) : Deferred<Boolean> by deferred
