/*
 * Records microphone audio to an AAC file under the app's external files directory for clients
 * that bind to it, and saves a row for each finished recording through DBHelper. A client binds,
 * reaches the service through AudioRecorderBinder, calls startRecording and later stopRecording;
 * onUnbind also stops a recording still in progress. The start and end times written by those two
 * calls are shared state, and their difference is the duration stored with the row. Each stage
 * also writes a status string to BaseApplication.instance.audioSb. An optional once-per-second
 * timer counts seconds, tells the listener and refreshes an ongoing notification.
 */
package com.talnetra.qiangshengdriver.mvp.audiorecord

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.DateUtils
import com.talnetra.common.utils.LogUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.audiorecord.db.DBHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import java.util.Timer
import java.util.TimerTask

class AudioRecorderService : Service() {

    private val TAG = "AudioRecorderService"
    /**
     * Created in onCreate, so it is set before any bound client can start or stop a recording.
     */
    private var mDatabase: DBHelper? = null
    private val binder = AudioRecorderBinder()
    private var mRecorder: MediaRecorder? = null
    private var mFileName: String? = null
    private var mFilePath: String? = null
    private var mStartingTimeMillis: Long = 0
    private var mEndingTimeMillis: Long = 0
    /**
     * Derived in stopRecording as end minus start, e.g. 61000 - 1000 gives 60000 ms.
     */
    private var mElapsedMillis: Long = 0
    /**
     * Incremented once per tick by the timer task and shown in the notification as mm:ss.
     */
    private var mElapsedSeconds: Int = 0
    private var onTimerChangedListener: OnTimerChangedListener? = null
    private var mTimer: Timer? = null
    private var mIncrementTimerTask: TimerTask? = null

    interface OnTimerChangedListener {
        fun onTimerChanged(seconds: Int)
    }

    inner class AudioRecorderBinder : Binder() {
        /**
         * Hands the bound client the service instance itself, so it can call startRecording and
         * stopRecording directly.
         */
        val service: AudioRecorderService get() = this@AudioRecorderService
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "执行onStartCommand()")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()
        mDatabase = DBHelper(applicationContext)
        Log.d(TAG, "执行onCreate()")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy()")
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Finalizes and saves a recording that is still running before the client goes away.
        if (mRecorder != null) {
            stopRecording()
        }
        BaseApplication.instance.audioSb = "录音服务断开"
        return super.onUnbind(intent)
    }

    /**开始录音方法**/
    fun startRecording() {
        LogUtils.d(TAG, "录制开始")
        BaseApplication.instance.audioSb = "录制开始"
        try {
            setFileNameAndPath()
            // MediaRecorder needs this order: source, then output format, then output file and
            // encoder, then prepare and start.
            mRecorder = MediaRecorder()
            mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mRecorder?.setOutputFile(mFilePath)
            mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mRecorder?.setAudioChannels(1)
            // High quality means 44.1 kHz sampling at 192 kbps; otherwise the recorder's defaults
            // apply.
            if (MySharedPreferences.getPrefHighQuality(this)) {
                mRecorder?.setAudioSamplingRate(44100)
                mRecorder?.setAudioEncodingBitRate(192000)
            }
            mRecorder?.prepare()
            mRecorder?.start()
            mStartingTimeMillis = System.currentTimeMillis()
        } catch (e: IOException) {
            Log.e(TAG, "prepare() failed")
            mRecorder?.release()
            mRecorder = null
        }

    }

    /**
     * Builds "<serviceCardNo>-<date>.aac" and repeats while a regular file already exists at that
     * path, so it only moves on once getRecodeFomateDate yields a value not yet used.
     */
    private fun setFileNameAndPath() {
        var f: File
        do {
            val sb = StringBuilder()
            sb.append(UserInfoStore.serviceCardNo)
            sb.append("-")
            sb.append(DateUtils.getRecodeFomateDate())
            sb.append(".aac")
            mFileName = sb.toString()
            mFilePath = applicationContext.getExternalFilesDir(null)?.absolutePath
            mFilePath += "/DriverSoundRecorder/" + mFileName
            f = File(mFilePath!!)
        } while (f.exists() && !f.isDirectory)
    }

    private fun findSDCardRoot(f: File) {
    }

    /**
     * stop() must come before release(). If any step throws, the recorder is still released and no
     * database row is added.
     */
    fun stopRecording() {
        try {
            mRecorder?.stop()
            mEndingTimeMillis = System.currentTimeMillis()
            // Duration covers the time from start() to stop(), measured with wall-clock time.
            mElapsedMillis = mEndingTimeMillis - mStartingTimeMillis

            mRecorder?.release()
            LogUtils.d(TAG, "录制完成，目录--> $mFilePath")
            BaseApplication.instance.audioSb = "录制完成"
            // Cancels the per-second tick task so the counter and notification stop updating.
            if (mIncrementTimerTask != null) {
                mIncrementTimerTask?.cancel()
                mIncrementTimerTask = null
            }

            mRecorder = null

            // Without a path there is no file to point to, so no database row is written.
            if (mFilePath == null) return
            mDatabase?.addRecording(
                mFileName, mFilePath, mStartingTimeMillis,
                mEndingTimeMillis, mElapsedMillis
            )
        } catch (e: Exception) {
            Log.e(TAG, "exception", e)
            mRecorder?.release()
            mRecorder = null
        }
    }

    /**
     * The first tick runs after one second and then every second on the Timer's own background
     * thread, so the listener is called off the main thread. Reposting with id 1 replaces the
     * previous notification instead of adding one.
     */
    private fun startTimer() {
        mTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                mElapsedSeconds++
                onTimerChangedListener?.onTimerChanged(mElapsedSeconds)
                val mgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mgr.notify(1, createNotification())
            }
        }
        mIncrementTimerTask = task
        mTimer?.scheduleAtFixedRate(task, 1000, 1000)
    }

    private fun createNotification(): Notification {
        val mBuilder = NotificationCompat.Builder(applicationContext, "")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("录制中")
                .setContentText(mTimerFormat.format(mElapsedSeconds * 1000))
                .setOngoing(true)

        return mBuilder.build()
    }

    companion object {

        var mTimerFormat = SimpleDateFormat("mm:ss", Locale.getDefault())

        /**
         * Walks up the parent directories until one named "0" is found.
         */
        private fun findSDCardRoot(f: File?): File {
            return f!!.parentFile.let {
                // When no ancestor is named "0", requireNonNull throws once the null parent above
                // the root is reached.
                if (Objects.requireNonNull(it).name != "0")
                    findSDCardRoot(it)
                else
                    it
            }
        }
    }
}
