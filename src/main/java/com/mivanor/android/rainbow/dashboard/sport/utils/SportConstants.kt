/*
 * Holds the walk and run view type codes and the file names of the numbered, go, pause and resume
 * audio clips.
 */
package com.mivanor.android.rainbow.dashboard.sport.utils

object SportConstants {
    object View {
        const val TYPE_WALK = 0
        const val TYPE_RUN = 1
    }

    const val MP3_1 = "1.mp3"
    const val MP3_2 = "2.mp3"
    const val MP3_3 = "3.mp3"
    const val MP3_GO = "go.mp3"
    const val MP3_RESUME = "resume.mp3"
    const val MP3_PAUSE = "pause.mp3"
}
