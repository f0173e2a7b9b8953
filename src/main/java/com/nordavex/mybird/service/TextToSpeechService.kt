/*
 * Announces a fixed new-order message with the platform text-to-speech engine, and stops itself
 * when the final utterance finishes or any utterance fails. The engine is created in onCreate.
 * When its asynchronous init succeeds, onInit queues three announcements five seconds apart and
 * sets isInit. Start commands that arrive after that replace the queue with a single announcement,
 * while those that arrive earlier speak nothing themselves.
 */
package com.nordavex.mybird.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import java.util.Locale
import java.util.concurrent.TimeUnit

class TextToSpeechService : Service(), TextToSpeech.OnInitListener {

    private val TAG: String = "TextToSpeechService"
    /**
     * Only an utterance tagged with this ID stops the service when it completes.
     */
    private val UTTERANCE_ID: String = "FINISHED_PLAYING"
    private var tts: TextToSpeech? = null
    /**
     * Stays false if init fails or the locale is unsupported, and then start commands speak
     * nothing.
     */
    private var isInit: Boolean = false
    private val speechStr:String = "您有一个新的订单,请及时处理"

    override fun onCreate() {
        super.onCreate()
        tts = TextToSpeech(applicationContext, this)
        tts!!.setPitch(1.0f)
        tts?.setSpeechRate(1.0f)
        tts?.setOnUtteranceProgressListener(utteranceProgressListener)
        Log.d(TAG, "onCreate")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        Log.d(TAG, "onStartCommand")
        if (isInit) {
            speak()
        }
        // NOT_STICKY means the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        if (tts != null) {
            tts?.stop()
            tts?.shutdown()
        }
        Log.d(TAG, "onDestroy")
        super.onDestroy()
    }



    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onInit(status: Int) {
        Log.d(TAG, "onInit")
        // status can be either TextToSpeech.SUCCESS or TextToSpeech.ERROR.
        if (status == TextToSpeech.SUCCESS) {
            // Uses the device's default locale; missing data or no support leaves the service
            // silent.
            val result = tts!!.setLanguage(Locale.getDefault())
            if (result == TextToSpeech.LANG_MISSING_DATA
                || result == TextToSpeech.LANG_NOT_SUPPORTED
            ) {

            } else {
                // Queues three announcements with 5 seconds of silence between them; only the
                // last one carries UTTERANCE_ID, so the service stops after it finishes.
                for (i in 0..2) {
                    if (i != 2) {
                        tts?.speak(speechStr, TextToSpeech.QUEUE_ADD, null, null)
                        tts?.playSilentUtterance(TimeUnit.SECONDS.toMillis(5), TextToSpeech.QUEUE_ADD, null)
                    } else {
                        tts?.speak(speechStr, TextToSpeech.QUEUE_ADD, null, UTTERANCE_ID)
                    }
                }
                isInit = true
            }
        }
    }
    private fun speak(){
        // QUEUE_FLUSH drops anything still queued, including any remaining init announcements, so
        // only this one plays.
        tts?.speak(speechStr, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
    }
    private val utteranceProgressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String) {
        }

        override fun onDone(utteranceId: String) {
            when (utteranceId) {
                UTTERANCE_ID -> stopSelf()
            }
        }

        override fun onError(utteranceId: String) {
            stopSelf()
        }
    }
}
