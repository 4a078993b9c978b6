/*
 * Counts elapsed time in one-second steps on the main looper and passes each new total in
 * milliseconds to the optional listener. A runnable that posts itself again drives the count.
 * pause removes it, startOrResume posts it again, and stop sets the handler and runnable to null,
 * so later calls find nothing to post.
 */
package com.mivanor.android.rainbow.dashboard.sport.utils

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils

class PauseableTimer (private val timeListener: ((Long) -> Unit)? = null){


        private var isPaused = false
        private var elapsedTimeMillis: Long = 0
        private var handler: Handler? = Handler(Looper.getMainLooper())
        private var runnable: Runnable? = object : Runnable {

            override fun run() {
                // The first step runs as soon as the post is handled, so the listener gets 1000
                // right after startOrResume.
                if (!isPaused) {
                    elapsedTimeMillis += 1000
                    timeListener?.invoke(elapsedTimeMillis)
                    handler?.postDelayed(this, 1000) // Update every second
                    LogUtils.i("时长${elapsedTimeMillis/1000}秒")
                }
            }
        }

        fun startOrResume() {
            // Reset elapsed time when starting fresh; keep it when resuming from pause
            if (!isPaused) {
                elapsedTimeMillis = 0
            }
            isPaused = false
            runnable?.let {
                handler?.post(it)
            }
        }

        fun setTimeDifferenceStart(time: Long){
            // Pausing first makes startOrResume keep the total, so the offset is not reset: 5000
            // plus 3000 resumes at 8000, and the next step reports 9000.
            pause()
            elapsedTimeMillis+=time
            startOrResume()
        }

        fun pause() {
            isPaused = true
            runnable?.let {
                handler?.removeCallbacks(it)
            }


        }


        fun stop() {
            // Stop the timer
            pause()
            // Clear any resources associated with the timer
            elapsedTimeMillis = 0
            handler = null
            runnable = null
        }



}
