/*
 * Runs the level screen of a number puzzle. onCreate loads the saved level into PuzzleDataLoader,
 * reads the database, binds the views, gives each control a LevelDialogClickListener id and then
 * calls refreshLevel. refreshLevel shows the current level's question image, shows the
 * interstitial on every fourth level and calls loadAds, which requests whichever of the two
 * rewarded ads and the interstitial are still null. showHint and showSolution replace the shared
 * dialog with one showing the level's hint or solution image. Each method catches its own
 * exceptions and passes the stack trace to ErrorReporter on the IO dispatcher, with FlagPoller
 * launched on Main for that task.
 */
package com.ixritro.mathbraingame

import android.app.AlertDialog
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.RemoteException
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.internal.ads.pk
import com.google.android.gms.internal.ads.rq

import e.n_2

import e3.e_2

import app.data.AppOpenLoadCallback
import app.data.BannerSizeListener
import app.data.DBManager
import app.data.ErrorReporter
import app.data.FlagPoller
import app.data.FullScreenCloseCallback
import app.data.InterstitialLoadCallback
import app.data.LevelDialogClickListener
import app.data.PuzzleDataLoader

import prefs.AppPrefs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import w2.j0_2

import y2.h0_2

import z2.a_2

class GameActivity : n_2(){

    lateinit var backBtn: ImageView
    lateinit var hintAnsBtn: ImageView
    lateinit var clearBtn: ImageView
    lateinit var levelNoTxt: TextView
    lateinit var ansTxt: TextView
    lateinit var questionImg: ImageView
    lateinit var errorTxt: TextView
    lateinit var enterBtn: Button

    lateinit var oneBtn: Button
    lateinit var twoBtn: Button
    lateinit var threeBtn: Button
    lateinit var fourBtn: Button
    lateinit var fiveBtn: Button
    lateinit var sixBtn: Button
    lateinit var sevenBtn: Button
    lateinit var eightBtn: Button
    lateinit var nineBtn: Button
    lateinit var zeroBtn: Button

    /**
     * Shared by showHint and showSolution, which each dismiss the current dialog before building a
     * new one, so it must be assigned before either runs.
     */
    lateinit var dialog: AlertDialog

    /**
     * Both flags are reset to false at the start of every refreshLevel, so values from one level
     * do not carry into the next.
     */
    @JvmField var hintRewarded = false
    @JvmField var solutionRewarded = false

    /**
     * Stays null until set, and loadAds requests an ad only while its field is null.
     */
    @JvmField var rewardedHintAd: rq? = null
    @JvmField var rewardedSolutionAd: rq? = null

    @JvmField var interstitialAd: a_2? = null

    lateinit var adContainerView1: FrameLayout

    @JvmField var adsStarted = false

    /**
     * Each of the three ads is requested only if its field is null, so the call that follows every
     * refreshLevel does not reload an ad still held. The two rewarded loads differ only in ad unit
     * string and the id 0 or 1 given to InterstitialLoadCallback. An exception in one load skips
     * the loads after it.
     */
    fun loadAds() {
        try {
            if (rewardedHintAd == null) {
                val remoteString = this@GameActivity.getString(R.string.admob_rewardedvideo_hint_id)
                val requestBuilder = e_2(14)
                rq.a(
                    this@GameActivity,
                    remoteString,
                    p2.e_2(requestBuilder),
                    InterstitialLoadCallback(this@GameActivity, 0)
                )
            }
            if (rewardedSolutionAd == null) {
                val remoteString =
                    this@GameActivity.getString(R.string.admob_rewardedvideo_solution_id)
                val requestBuilder = e_2(14)
                rq.a(
                    this@GameActivity,
                    remoteString,
                    p2.e_2(requestBuilder),
                    InterstitialLoadCallback(this@GameActivity, 1)
                )
            }
            if (interstitialAd == null) {
                val remoteString = this.resources.getString(R.string.admob_interstitial_id)
                val requestBuilder = e_2(14)
                a_2.a(
                    this@GameActivity,
                    remoteString,
                    p2.e_2(requestBuilder),
                    AppOpenLoadCallback(this@GameActivity)
                )
            }
        } catch (e: Exception) {
            // The report runs as a Deferred<Boolean> on the IO dispatcher, and FlagPoller receives
            // that task and runs on Main. Any exception while starting either coroutine is
            // dropped, so reporting never throws out of the method.
            val message = e.stackTraceToString()
            try {
                val reportTask = GlobalScope.async(
                    Dispatchers.IO,
                    block = ErrorReporter(this@GameActivity, "GameActivity-loadAds()", message, null) as suspend CoroutineScope.() -> Boolean
                )
                GlobalScope.launch(Dispatchers.Main, block = FlagPoller(reportTask))
            } catch (e2: Exception) {
                // failures while reporting are ignored
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setContentView(R.layout.activity_game)
            // Mode 0 is Context.MODE_PRIVATE, and the file is named after the package.
            PuzzleDataLoader.prefs = this@GameActivity.getSharedPreferences(this@GameActivity.getPackageName(), 0)
            // A missing value gives level 1, and the item lookups elsewhere in this class subtract
            // 1 from this value.
            PuzzleDataLoader.currentLevel=AppPrefs.getPreferences().getInt("currentlevel",1)

            adContainerView1 = findViewById(R.id.ad_view_container1)
            // The banner view is added before its size is known. BannerSizeListener receives the
            // view and runs on each global layout of the container.
            val adView = p2.h_2(this@GameActivity)
            adContainerView1.addView(adView)
            adContainerView1.viewTreeObserver.addOnGlobalLayoutListener(
                BannerSizeListener(this@GameActivity, adView)
            )

            // The database is opened and read before any view is bound, so a failure here skips
            // all view setup. The lateinit views then stay unset, and later methods throw and
            // report instead of drawing.
            val db = DBManager(this@GameActivity)
            db.open()
            db.readAll()
            // A null helper throws NullPointerException here, which is reported by the catch below.
            val helper: SQLiteOpenHelper? = db.helper
            helper!!.close()

            errorTxt=findViewById(R.id.errortxt)
            questionImg=findViewById(R.id.questionImg)
            ansTxt=findViewById(R.id.anstxt)
            enterBtn=findViewById(R.id.button_submit)
            hintAnsBtn=findViewById(R.id.hint_ans_btn)
            clearBtn=findViewById(R.id.clear_btn)
            backBtn=findViewById(R.id.back_btn)
            levelNoTxt=findViewById(R.id.level_no)

            oneBtn=findViewById(R.id.button_num1)
            twoBtn=findViewById(R.id.button_num2)
            threeBtn=findViewById(R.id.button_num3)
            fourBtn=findViewById(R.id.button_num4)
            fiveBtn=findViewById(R.id.button_num5)
            sixBtn=findViewById(R.id.button_num6)
            sevenBtn=findViewById(R.id.button_num7)
            eightBtn=findViewById(R.id.button_num8)
            nineBtn=findViewById(R.id.button_num9)
            zeroBtn=findViewById(R.id.button_num0)

            // Sizes come from PuzzleDataLoader.defaultHeight using integer and truncated division.
            // A defaultHeight of 800 makes the back button 100 by 100 and the question image 727
            // by 727.
            var newWidth=PuzzleDataLoader.defaultHeight/8
            backBtn.getLayoutParams().width=newWidth
            backBtn.getLayoutParams().height=newWidth

            newWidth=(PuzzleDataLoader.defaultHeight/1.1).toInt()
            questionImg.getLayoutParams().width=newWidth
            questionImg.getLayoutParams().height=newWidth

            // The digit buttons do not map to ids in digit order: digits 1 to 5 use ids 9 to 13,
            // and digits 6 to 9 and 0 use ids 0 to 4.
            backBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=5))
            hintAnsBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=6))
            clearBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=7))
            enterBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=8))

            oneBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=9))
            twoBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=10))
            threeBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=11))
            fourBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=12))
            fiveBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=13))
            sixBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=0))
            sevenBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=1))
            eightBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=2))
            nineBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=3))
            zeroBtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id=4))

            // Called last because it needs levelNoTxt and questionImg bound.
            refreshLevel()

        } catch (e: Exception) {
            val message = e.stackTraceToString()
            try {
                val reportTask = GlobalScope.async(
                    Dispatchers.IO,
                    block = ErrorReporter(this@GameActivity, "GameActivity-onCreate()", message, null) as suspend CoroutineScope.() -> Boolean
                )
                GlobalScope.launch(Dispatchers.Main, block = FlagPoller(reportTask))
            } catch (e2: Exception) {
                // failures while reporting are ignored
            }
        }
    }

    fun refreshLevel() {
        try {
            hintRewarded = false
            solutionRewarded = false
            levelNoTxt.setText("Level " + PuzzleDataLoader.currentLevel)
            // The question field holds the drawable id of the question image. currentLevel is
            // 1-based, so level 1 reads items[0]. If items is shorter than currentLevel, the call
            // throws, the rest of this method is skipped, including loadAds, and the error is
            // reported.
            questionImg.setImageResource(PuzzleDataLoader.items.get(PuzzleDataLoader.currentLevel-1).question)
            // Levels 4, 8, 12 and so on show the interstitial, and level 5 gives 5 % 4 = 1 and
            // skips it. A null interstitialAd skips both the close callback and the show.
            if (PuzzleDataLoader.currentLevel % 4 == 0) {
                val ad = interstitialAd
                if (ad != null) {
                    val closeCallback = FullScreenCloseCallback(this@GameActivity)
                    // The close callback is passed through w2.s_2 to D3 on adImpl.c only when c is
                    // non-null. A RemoteException is logged and the show below still runs.
                    val adImpl = ad as pk
                    try {
                        val remoteAd: j0_2? = adImpl.c
                        remoteAd?.D3(w2.s_2(closeCallback))
                    } catch (e: RemoteException) {
                        h0_2.l("#007 Could not call remote method.", e)
                    }
                }
                // The field is not cleared after the show, so loadAds below requests no new
                // interstitial while it stays non-null.
                interstitialAd?.b(this@GameActivity)
            }
            loadAds()

        } catch (e: Exception) {
            val message = e.stackTraceToString()
            try {
                val reportTask = GlobalScope.async(
                    Dispatchers.IO,
                    block = ErrorReporter(this@GameActivity, "GameActivity-refreshLevel()", message, null) as suspend CoroutineScope.() -> Boolean
                )
                GlobalScope.launch(Dispatchers.Main, block = FlagPoller(reportTask))
            } catch (e2: Exception) {
                // failures while reporting are ignored
            }
        }
    }

    /**
     * dialog must already be initialized, or dismiss throws and the error is reported instead.
     * The new dialog is not cancelable, so only its OK button (id 16) closes it.
     */
    fun showHint() {
        try {
            dialog.dismiss()

            val builder = AlertDialog.Builder(this@GameActivity)
            val inflater = this@GameActivity.getLayoutInflater()
            val dialogView = inflater.inflate(R.layout.dialog_layout2, null)
            builder.setView(dialogView)
            // The field is replaced before show, so the next dismiss acts on this dialog.
            dialog = builder.create()
            dialog.setCancelable(false)
            val hintimg = dialogView.findViewById<ImageView>(R.id.hintimg)
            val okbtn = dialogView.findViewById<Button>(R.id.okbtn)

            // With a defaultHeight of 800, the OK button is 266 wide and 106 high, and the hint
            // image is 457 wide and 114 high, a 4:1 strip.
            var newWidth = (PuzzleDataLoader.defaultHeight / 3.0).toInt()
            okbtn.getLayoutParams().width = newWidth
            okbtn.getLayoutParams().height = (newWidth / 2.5).toInt()

            newWidth = (PuzzleDataLoader.defaultHeight / 1.75).toInt()
            hintimg.getLayoutParams().width = newWidth
            hintimg.getLayoutParams().height = newWidth / 4

            // Uses the same 1-based index as refreshLevel. An out-of-range level throws here after
            // the old dialog has already been dismissed, so no dialog stays on screen.
            hintimg.setImageResource(
                PuzzleDataLoader.items.get(PuzzleDataLoader.currentLevel-1).hint
            )
            okbtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id = 16))

            dialog.show()
        } catch (e: Exception) {
            val message = e.stackTraceToString()
            try {
                val reportTask = GlobalScope.async(
                    Dispatchers.IO,
                    block = ErrorReporter(this@GameActivity, "GameActivity-showHint()", message, null) as suspend CoroutineScope.() -> Boolean
                )
                GlobalScope.launch(Dispatchers.Main, block = FlagPoller(reportTask))
            } catch (e2: Exception) {
                // failures while reporting are ignored
            }
        }
    }

    /**
     * Uses the same layout and view ids as showHint. It differs in its square image, its solution
     * resource and OK id 17.
     */
    fun showSolution() {
        try {
            dialog.dismiss()

            val builder = AlertDialog.Builder(this@GameActivity)
            val inflater = this@GameActivity.getLayoutInflater()
            val dialogView = inflater.inflate(R.layout.dialog_layout2, null)
            builder.setView(dialogView)
            dialog = builder.create()
            dialog.setCancelable(false)
            val solimg =
                dialogView.findViewById<ImageView>(R.id.hintimg)
            val okbtn =
                dialogView.findViewById<Button>(R.id.okbtn)

            var newWidth = (PuzzleDataLoader.defaultHeight / 3.0).toInt()
            okbtn.getLayoutParams().width = newWidth
            okbtn.getLayoutParams().height = (newWidth / 2.5).toInt()
            newWidth = (PuzzleDataLoader.defaultHeight / 1.75).toInt()
            solimg.getLayoutParams().width = newWidth
            // With a defaultHeight of 800, the solution image is 457 by 457.
            solimg.getLayoutParams().height = newWidth
            // Like the hint, this reads items[currentLevel - 1], so level 1 shows the first item's
            // solution.
            solimg.setImageResource(
                PuzzleDataLoader.items.get(PuzzleDataLoader.currentLevel-1).solution
            )
            okbtn.setOnClickListener(LevelDialogClickListener(this@GameActivity, id = 17))

            dialog.show()
        } catch (e: Exception) {
            val message = e.stackTraceToString()
            try {
                val reportTask = GlobalScope.async(
                    Dispatchers.IO,
                    block = ErrorReporter(this@GameActivity, "GameActivity-showSol()", message, null) as suspend CoroutineScope.() -> Boolean
                )
                GlobalScope.launch(Dispatchers.Main, block = FlagPoller(reportTask))
            } catch (e2: Exception) {
                // failures while reporting are ignored
            }
        }

    }

}
