/*
 * Top-level extension and helper functions shared across screens: date pickers and date-string
 * conversions, Glide image loading, app dialogs and toasts, navigation wrappers, text and number
 * formatting, dp/px conversion and file work. Most functions are stateless and can be called
 * independently. The image loaders pass their URL through getImageUrl before loading.
 * getDateString, isDateYesterday and getDateTimeFormat decide "today" or "yesterday" by comparing
 * UTC day starts from getMidNightTimeMillisForDate. Dialogs and pickers return nothing and report
 * the user's choice only through callbacks run on button clicks. Date strings here must be parsed
 * with the same pattern and locale they were formatted with.
 */
package com.velratix.belleviesociety.utils.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.androidnetworking.error.ANError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.utils.GenericDialogCallBack
import com.velratix.belleviesociety.utils.GenericDialogCallBackWithYesNo
import com.velratix.belleviesociety.utils.SingleEvent
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.helper.DateRangeValidator
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.GsonBuilder
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Opens a Material date picker preset to selectedDate, else fallbackDate, else today, and passes
 * the chosen day to onDateSelected as a "dd MMM yyyy" string. If minDate is given, days before it
 * are disabled. The string is formatted with the default locale, so month abbreviations follow the
 * device language and must be parsed back the same way.
 */
fun Fragment.showDatePicker(
    selectedDate: String?,
    fallbackDate: String? = null,
    minDate: Long? = null,
    onDateSelected: (String) -> Unit,
) {
    // MaterialDatePicker selections are UTC-midnight millis, so parsing and formatting in UTC
    // keeps the day unchanged; in a local zone west of UTC, "05 Mar 2024" would show as 04 Mar.
    val dateFormatter =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    val baseDate = selectedDate ?: fallbackDate
    // SimpleDateFormat.parse(String) throws ParseException on a string that does not match the
    // pattern, so a malformed selectedDate or fallbackDate is not replaced by today; it makes this
    // call throw.
    val selectedMillis =
        baseDate?.let {
            dateFormatter.parse(it)?.time
        } ?: MaterialDatePicker.todayInUtcMilliseconds()

    // With no validator, every day can be picked; DateValidatorPointForward enables only days at
    // or after minDate, which must be in UTC millis.
    val constraintsBuilder =
        CalendarConstraints.Builder().apply {
            if (minDate != null) {
                setValidator(DateValidatorPointForward.from(minDate))
            }
        }

    val picker =
        MaterialDatePicker.Builder
            .datePicker()
            .setTitleText("Select Date")
            .setSelection(selectedMillis)
            .setCalendarConstraints(constraintsBuilder.build())
            .build()

    picker.show(parentFragmentManager, "MATERIAL_DATE_PICKER")
    // The listener is added after show() but runs on a later main-thread click, so no selection is
    // missed.
    picker.addOnPositiveButtonClickListener {
        val cal =
            java.util.Calendar.getInstance().apply {
                // The picked UTC-midnight value is formatted as is by the UTC formatter.
                timeInMillis = it
            }
        val formattedDate =
            dateFormatter.format(cal.time)
        onDateSelected(formattedDate)
    }
}

/**
 * Like showDatePicker, but bounds the calendar: it opens no earlier than minDate, else the parsed
 * fallbackDate, else the epoch (0L), and runs to one year past today. DateRangeValidator receives
 * the same lower bound and today.
 */
fun Fragment.showDatePickerCreated(
    selectedDate: String?,
    fallbackDate: String? = null,
    minDate: Long? = null,
    onDateSelected: (String) -> Unit,
) {
    val dateFormatter =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    // Today's UTC midnight is taken once and reused for the end bound, the validator and the
    // clamp, so all three agree even if midnight passes while the picker is built.
    val todayUtc = MaterialDatePicker.todayInUtcMilliseconds()

    // ✅ Min date = minDate OR fallbackDate
    val minDateInMillis =
        minDate
            ?: fallbackDate
                ?.let { dateFormatter.parse(it)?.time }
            ?: 0L

    // ✅ Selected date = string date → millis → fallback to today
    val selectedDateMillis =
        selectedDate
            ?.let { dateFormatter.parse(it)?.time }
            ?: todayUtc

    // setEnd is a year after today, so later months can be browsed; which days can be selected is
    // left to DateRangeValidator.
    val calendarConstraints =
        CalendarConstraints
            .Builder()
            .setStart(minDateInMillis)
            .setEnd(todayUtc + TimeUnit.DAYS.toMillis(365))
            .setValidator(
                DateRangeValidator(minDateInMillis, todayUtc),
            ).build()

    // coerceAtMost clamps a future preset to today; for example, a selectedDate of next week opens
    // on today instead.
    val picker =
        MaterialDatePicker.Builder
            .datePicker()
            .setTitleText("Select Date")
            .setSelection(
                selectedDateMillis.coerceAtMost(todayUtc),
            ).setCalendarConstraints(calendarConstraints)
            .build()

    picker.show(parentFragmentManager, "MATERIAL_DATE_PICKER")

    picker.addOnPositiveButtonClickListener {
        val cal =
            Calendar.getInstance().apply {
                timeInMillis = it
            }
        onDateSelected(dateFormatter.format(cal.time))
    }
}

/**
 * Shows the text in the OK dialog. An empty string is replaced by a generic apology. The exact
 * text "No internet access" shows nothing, and the comparison is case-sensitive.
 */
fun View.showToastStr(str: String) {
    if (str.isNotEmpty()) {
        if (str != "No internet access") {
            showDialogOk("", str, "Okay", 0)
        }
    } else {
        showDialogOk(
            "",
            "Sorry, something went wrong. Please try again in a while",
            "Okay",
            0,
        )
    }
}

/**
 * Builds and shows a modal one-button dialog from R.layout.dialog_add_generic. Every status value
 * currently sets the same button background. An empty title hides the title view, and an empty
 * desc hides the description. Clicking the button dismisses the dialog first and then calls
 * callback.onOkClicked(), if a callback was given.
 */
fun View.showDialogOk(
    title: String,
    desc: String,
    btnText: String,
    status: Int,
    callback: GenericDialogCallBack? = null,
) {
    val d =
        Dialog(context)
    d.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back press and outside taps cannot close the dialog, so the button is the only way out and
    // the callback cannot be skipped by cancelling.
    d.setCancelable(false)
    d.setCanceledOnTouchOutside(false)
    d.setContentView(R.layout.dialog_add_generic)
    val win: Window? = d.window
    // A transparent window background draws only the layout's own background and drops the default
    // dialog frame.
    win?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val tvTitle: TextView = d.findViewById(R.id.tv_title)
    if (title.isEmpty()) {
        tvTitle.visibility = View.GONE
    }
    val tvDesc: TextView = d.findViewById(R.id.tv_desc)
    val btnComment: Button = d.findViewById(R.id.btn_comment)
    when (status) {
        1 -> {
            btnComment.setBackgroundResource(R.drawable.button_continue_rounded_background)
        }

        2 -> {
            btnComment.setBackgroundResource(R.drawable.button_continue_rounded_background)
        }

        3 -> {
            btnComment.setBackgroundResource(R.drawable.button_continue_rounded_background)
        }

        else -> {
            btnComment.setBackgroundResource(R.drawable.button_continue_rounded_background)
        }
    }
    tvTitle.text = title
    if (desc.length > 0) {
        tvDesc.text = desc
    } else {
        tvDesc.visibility = View.GONE
    }
    btnComment.text = btnText
    if (title.isEmpty()) {
        tvTitle.visibility = View.GONE
    }
    btnComment.setOnClickListener {
        d.dismiss()
        callback?.onOkClicked()
    }
    d.show()
}

/**
 * Loads a URL, resolved through getImageUrl, with fit-center scaling and disk caching turned off,
 * so each load goes to the source again. requestOptions and placeholderDrawable are optional. The
 * four branches cover every null combination, because placeholder() takes a non-null id.
 */
fun ImageView.loadImageFitCenter(
    imageUrl: String,
    requestOptions: RequestOptions?,
    placeholderDrawable: Int?,
) {
    if (requestOptions != null &&
        placeholderDrawable != null
    ) {
        // requestOptions is applied after fitCenter(), so any transformation set in it replaces
        // the fit-center one.
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .fitCenter()
            .apply(requestOptions)
            .placeholder(placeholderDrawable)
            .into(this)
    } else if (requestOptions != null) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .fitCenter()
            .apply(requestOptions)
            .into(this)
    } else if (placeholderDrawable != null) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .fitCenter()
            .placeholder(placeholderDrawable)
            .into(this)
    } else {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .fitCenter()
            .into(this)
    }
}

/**
 * Returns the current time plus paramHours in epoch millis. Calendar.add rolls over day, month and
 * year boundaries, and a negative value goes back in time.
 */
fun addHoursToCurrentTime(paramHours: Int): Long {
    val calendar =
        Calendar.getInstance()
    calendar.add(Calendar.HOUR, paramHours)
    return calendar.timeInMillis
}

/**
 * Turns an epoch-millis timestamp into a "Created ..." label. The first matching check wins: less
 * than one hour ago, the same UTC day as now, the previous day, or else the date formatted with
 * the given pattern. The two hour offsets computed first are only logged.
 */
fun Long.getDateString(format: String): String {
    val oneHourBackTimeStamp = addHoursToCurrentTime(1)
    val twoHourBackTimeStamp = addHoursToCurrentTime(2)
    // Print the new time
    AppConstants.logi(
        "DigiRealtyAdminLogs",
        "oneHourBackTimeStamp : $oneHourBackTimeStamp",
    )
    AppConstants.logi(
        "DigiRealtyAdminLogs",
        "twoHourBackTimeStamp : $twoHourBackTimeStamp",
    )
    // Both values are UTC day starts, so "Today" means the same UTC date. Near local midnight this
    // can differ from the device's calendar day.
    val calendar = getMidNightTimeMillisForDate(System.currentTimeMillis())
    val calendar1 = getMidNightTimeMillisForDate(this)
    val yesterday = isDateYesterday(this)
    // The age test runs first, so a post made 30 minutes ago is "Just Now" even if it falls on the
    // previous day. A future timestamp gives a negative difference and also lands here.
    return if (System.currentTimeMillis() - this < (60 * 60 * 1000)) {
        "Created Just Now"
    } else if (calendar1 == calendar) {
        "Created Today"
    } else if (yesterday) {
        "Created Yesterday"
    } else {
        "Created on " + getDateTime(this, format)
    }
}

/**
 * Moves back one day in the default zone, then compares the UTC day starts of that moment and of
 * date. The result is true when date falls on that UTC calendar day.
 */
fun isDateYesterday(date: Long): Boolean {
    val yesterdayCal =
        Calendar.getInstance()
    yesterdayCal.add(Calendar.DATE, -1)
    val date1 = getMidNightTimeMillisForDate(yesterdayCal.timeInMillis)
    val date2 = getMidNightTimeMillisForDate(date)
    return (date1 == date2)
}

fun String.getImageUrl(): String {
    return if (!this.contains("https://", true) &&
        !(this.contains("http://", true)) &&
        !this.contains("storage")
    ) {
        AppConstants.host("https://a.blvcdn.com/$this")
    } else {
        this
    }
}

/**
 * Same scheme test as getImageUrl, but with no "storage" exception; any non-http(s) value is
 * appended to AppConstants.DiscoverBaseUrl.
 */
fun String.getDiscoverUrl(): String {
    return if (!this.contains("https://", true) &&
        !(this.contains("http://", true))
    ) {
        AppConstants.DiscoverBaseUrl + this
    } else {
        this
    }
}

/**
 * Plain load into this view with disk caching disabled, so nothing is written to or read from the
 * disk cache for this request.
 */
fun ImageView.loadImage(imageUrl: String) {
    Glide
        .with(context)
        .load(imageUrl.getImageUrl())
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * Caches the decoded image on disk, but keys it with a signature that changes every five days.
 * After that, Glide treats it as a new image and fetches it again.
 */
fun ImageView.loadImageCache(imageUrl: String) {
    // Whole days since the epoch in UTC, divided into 5-day buckets. For example, days 19700
    // through 19704 all give group 3940, and day 19705 starts group 3941.
    val daysSinceEpoch = System.currentTimeMillis() / (1000 * 60 * 60 * 24)
    val daysGroup = daysSinceEpoch / 5
    val yourVersionMetadata = "${imageUrl.getImageUrl()}_$daysGroup"
    AppConstants.loge(
        "Glide",
        "daysSinceEpoch: $daysSinceEpoch",
    )
    AppConstants.loge(
        "Glide",
        "yourVersionMetadata: $yourVersionMetadata",
    )
    // RESOURCE keeps only the decoded, transformed result on disk. The signature is part of that
    // cache key, so a new bucket misses the old entry.
    Glide
        .with(context)
        .load(
            imageUrl.getImageUrl(),
        ) // Load the image from the URL or resource
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .signature(
            ObjectKey(yourVersionMetadata),
        ) // Set the versioning metadata
        .listener(
            object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Image failed to load
                    AppConstants.loge(
                        "Glide",
                        "Image load failed: ${e?.message}",
                    )
                    // Returning false lets Glide go on with its normal failure handling, such as
                    // showing any error drawable. The listener only logs.
                    return false // Return true to indicate you've handled the event
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Image loaded successfully
                    when (dataSource) {
                        DataSource.LOCAL -> {
                            AppConstants.loge(
                                "Glide",
                                "Image loaded from cache",
                            )
                        }

                        DataSource.REMOTE -> {
                            // Image loaded from the network/server
                            AppConstants.loge(
                                "Glide",
                                "Image loaded from server",
                            )
                        }

                        DataSource.DATA_DISK_CACHE -> {
                            AppConstants.loge(
                                "Glide",
                                "Image loaded DATA_DISK_CACHE",
                            )
                        }

                        DataSource.RESOURCE_DISK_CACHE -> {
                            AppConstants.loge(
                                "Glide",
                                "Image loaded from RESOURCE_DISK_CACHE",
                            )
                        }

                        DataSource.MEMORY_CACHE -> {
                            AppConstants.loge(
                                "Glide",
                                "Image loaded from MEMORY_CACHE",
                            )
                        }

                        else -> {
                        }
                    }
                    return false // Return true to indicate you've handled the event
                }
            },
        ) // Add the listener
        .into(this)
}

/**
 * Loads with disk caching off. When requestOptions is non-null it is applied on top of the
 * request; otherwise a plain load is made.
 */
fun ImageView.loadImage(
    imageUrl: String,
    requestOptions: RequestOptions?,
) {
    if (requestOptions != null) {
        val getGlideAfterApplyOptions =
            Glide
                .with(context)
                .load(imageUrl.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(requestOptions)
                .into(this)

        if (getGlideAfterApplyOptions == null) {
            Glide
                .with(context)
                .load(imageUrl.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this)
        }
    } else {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(this)
    }
}

/**
 * Same as the fit-center loader without the fitCenter() step: four branches for the optional
 * options and placeholder, and no disk caching.
 */
fun ImageView.loadImage(
    imageUrl: String,
    requestOptions: RequestOptions?,
    placeholderDrawable: Int?,
) {
    if (requestOptions != null &&
        placeholderDrawable != null
    ) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(requestOptions)
            .placeholder(placeholderDrawable)
            .into(this)
    } else if (requestOptions != null) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(requestOptions)
            .into(this)
    } else if (placeholderDrawable != null) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(placeholderDrawable)
            .into(this)
    } else {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(this)
    }
}

/**
 * Circle-cropped load with disk caching off. A placeholder is used when given. The requestOptions
 * argument only selects a branch and is not applied in any of them.
 */
fun ImageView.loadImageCircleCrop(
    imageUrl: String,
    requestOptions: RequestOptions?,
    placeholderDrawable: Int?,
) {
    if (requestOptions != null &&
        placeholderDrawable != null
    ) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .circleCrop()
            .placeholder(placeholderDrawable)
            .into(this)
    } else if (requestOptions != null) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .circleCrop()
            .into(this)
    } else if (placeholderDrawable != null) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .circleCrop()
            .placeholder(placeholderDrawable)
            .into(this)
    } else {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .circleCrop()
            .into(this)
    }
}

/**
 * Converts dp to pixels using this view's display metrics, truncated toward zero. For example, 3dp
 * at density 1.5 gives 4.5, returned as 4.
 */
fun View.dpToPx(dp: Int): Int {
    return TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics,
        ).toInt()
}

/**
 * Loads into a circular profile view with R.drawable.ic_img_profile_pic shown while loading.
 * Unlike the other loaders, it sets no disk-cache strategy, so Glide's default caching applies.
 */
fun ImageView.loadImageCircleCropPopup(imageUrl: String) {
    val options =
        RequestOptions()
            .transforms(
                CenterCrop(),
                RoundedCorners(85),
            )

    Glide
        .with(context)
        .load(imageUrl.getImageUrl())
        .circleCrop()
        .apply(options)
        .placeholder(R.drawable.ic_img_profile_pic)
        .into(this)
}
/**
 * Lowercases the whole string, then uppercases its first character, so "hELLO World" becomes
 * "Hello world". An exception returns an empty string.
 */
fun String.getCapitalizeStr(): String =
    try {
        var string = this.lowercase()
        if (string.isNotEmpty()) {
            string = string.replaceFirstChar {
                it.uppercase()
            }
        }
        string
    } catch (e: Exception) {
        ""
    }

/**
 * Observes a LiveData of SingleEvent and shows a toast for each value it yields. A String is shown
 * as given, an Int is treated as a string resource id, and a null or any other type shows nothing.
 * Each call adds a new observer, so calling it twice for the same owner shows each toast twice.
 */
fun View.showToast(
    lifecycleOwner: LifecycleOwner,
    ToastEvent: LiveData<SingleEvent<Any>>,
    timeLength: Int,
) {
    ToastEvent.observe(lifecycleOwner) { eventtt ->
        val data = eventtt.contentIfNotHandled
        if (data != null) {
            if (data is String) {
                Toast.makeText(
                    context,
                    data,
                    timeLength,
                ).show()
            } else if (data is Int) {
                Toast
                    .makeText(
                        context,
                        context.getString(data),
                        timeLength,
                    ).show()
            }
        }
    }
}

/**
 * Navigates, but logs and suppresses any exception from navigate, such as the
 * IllegalArgumentException thrown when the destination or action is not reachable from the current
 * one. The caller gets no signal that navigation did not happen.
 */
fun NavController.safelyNavigate(
    resId: Int,
    args: Bundle?,
    navOptions: NavOptions?,
) {
    try {
        navigate(resId, args, navOptions)
    } catch (e: Exception) {
        AppConstants.loge(
            "DigiRealtyAdminLogs",
            e.message.toString(),
        )
        // You can log the exception and would generally suppress the crash
    }
}

fun NavController.safelyNavigate(
    resId: Int,
    args: Bundle?,
) {
    try {
        navigate(resId, args)
    } catch (e: Exception) {
        AppConstants.loge(
            "DigiRealtyAdminLogs",
            e.message.toString(),
        )
        // You can log the exception and would generally suppress the crash
    }
}

fun NavController.safelyNavigate(resId: Int) {
    try {
        navigate(resId)
    } catch (e: Exception) {
        AppConstants.loge(
            "DigiRealtyAdminLogs",
            e.message.toString(),
        )
        // You can log the exception and would generally suppress the crash
    }
}

fun NavController.safelyNavigate(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: Exception) {
        AppConstants.loge(
            "DigiRealtyAdminLogs",
            e.message.toString(),
        )
        // You can log the exception and would generally suppress the crash
    }
}

/**
 * Converts dp to pixels using Resources.getSystem() metrics, the device's default display, not
 * those of any particular context, and returns the unrounded Float.
 */
fun Number.dpToPx(context: Context? = null): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics,
    )

/**
 * Multiplies by density and adds 0.5 so that a later Int conversion rounds to nearest. The Float
 * returned still includes the 0.5; for example, 10 at density 2.0 gives 20.5.
 */
fun Number.dpToPxNew(context: Context): Float {
    val scale = context.resources.displayMetrics.density
    return ((this.toFloat() * scale) + 0.5f)
}

/**
 * Converts pixels to dp by dividing by densityDpi / 160. For example, 300px at 480dpi gives 300 /
 * 3 = 100dp.
 */
fun Number.convertPixelsToDp(context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    val dp = this.toFloat() / (metrics.densityDpi / 160f)
    return dp
}

fun View.showToastNormal(str: String) {
    Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
}

/**
 * Reads a timestamp such as "2024-03-05T10:15:30.000Z" and returns "05 Mar 2024". Because 'Z' is
 * matched as a literal, the time is read in the default zone and formatted in the same zone, so
 * the output is the date as written. A string that does not match throws ParseException.
 */
fun formatDate(dateString: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

    // Desired output format
    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    // Parse the date string
    val date = inputFormat.parse(dateString)

    // Format the parsed date into desired output format
    return outputFormat.format(date)
}

/**
 * Requires the whole string to match Android's EMAIL_ADDRESS pattern, not just contain an address.
 */
fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Formats a timestamp with the given pattern in Locale.US. The input can be in seconds or millis:
 * values with more than 11 characters are used as millis, and shorter ones are multiplied by 1000.
 * For example, 1700000000 (10 digits) is treated as seconds. A bad pattern throws, which is caught
 * and returns "".
 */
fun getDateTime(
    milliseconds: Long,
    format: String,
): String =
    try {
        val calendar: Calendar = Calendar.getInstance()

        if (milliseconds.toString().length > 11) {
            calendar.timeInMillis = milliseconds
        } else {
            calendar.timeInMillis = milliseconds * 1000
        }
        val date = calendar.time
        SimpleDateFormat(format, Locale.US).format(
            date,
        )
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

/**
 * Parses with the given pattern and default locale. A non-matching string throws ParseException;
 * 0L is returned only if parse yields null.
 */
fun convertDateToMillis(
    dateStr: String,
    dateFormat: String,
): Long {
    val format = SimpleDateFormat(dateFormat, Locale.getDefault())
    return format.parse(dateStr)?.time ?: 0L
}

/**
 * Modal two-button dialog from R.layout.logout_dialog_layout. Yes dismisses and then calls
 * callback.onOkClicked(). No only dismisses and notifies nobody, so the caller cannot tell No from
 * doing nothing.
 */
fun View.showDialogYesNo(
    title: String,
    desc: String,
    yesBtn: String,
    noBtn: String,
    callback: GenericDialogCallBack,
) {
    val d =
        Dialog(context)
    d.requestWindowFeature(Window.FEATURE_NO_TITLE)
    d.setCancelable(false)
    d.setCanceledOnTouchOutside(false)
    d.setContentView(R.layout.logout_dialog_layout)
    val win: Window? = d.window
    win?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val tvTitle: TextView = d.findViewById(R.id.textHeader)
    val tvDesc: TextView = d.findViewById(R.id.tv_description)
    val btnYes: Button = d.findViewById(R.id.btn_yes)
    val btnNo: Button = d.findViewById(R.id.btn_no)
    tvTitle.text = title
    tvDesc.text = desc
    btnYes.text = yesBtn
    btnNo.text = noBtn
    if (title.isEmpty()) {
        tvTitle.visibility = View.GONE
    }
    btnYes.setOnClickListener {
        d.dismiss()
        callback.onOkClicked()
    }
    btnNo.setOnClickListener {
        d.dismiss()
    }
    d.show()
}

/**
 * Same dialog as showDialogYesNo, but the No button also calls callback.onNOClicked() after
 * dismissing, so the caller hears about both choices.
 */
fun View.showDialogYesNoForFilters(
    title: String,
    desc: String,
    yesBtn: String,
    noBtn: String,
    callback: GenericDialogCallBackWithYesNo,
) {
    val d =
        Dialog(context)
    d.requestWindowFeature(Window.FEATURE_NO_TITLE)
    d.setCancelable(false)
    d.setCanceledOnTouchOutside(false)
    d.setContentView(R.layout.logout_dialog_layout)
    val win: Window? = d.window
    win?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val tvTitle: TextView = d.findViewById(R.id.textHeader)
    val tvDesc: TextView = d.findViewById(R.id.tv_description)
    val btnYes: Button = d.findViewById(R.id.btn_yes)
    val btnNo: Button = d.findViewById(R.id.btn_no)
    tvTitle.text = title
    tvDesc.text = desc
    btnYes.text = yesBtn
    btnNo.text = noBtn
    if (title.isEmpty()) {
        tvTitle.visibility = View.GONE
    }
    btnYes.setOnClickListener {
        d.dismiss()
        callback.onOkClicked()
    }
    btnNo.setOnClickListener {
        d.dismiss()
        callback.onNOClicked()
    }
    d.show()
}

/**
 * Center-cropped load that, unlike the other loaders, keeps Glide's default disk caching.
 * requestOptions is applied after centerCrop(), so a transformation in it replaces the crop.
 */
fun ImageView.loadImageCenterCrop(
    imageUrl: String,
    requestOptions: RequestOptions?,
    placeholderDrawable: Int?,
) {
    if (requestOptions != null &&
        placeholderDrawable != null
    ) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .centerCrop()
            .apply(requestOptions)
            .placeholder(placeholderDrawable)
            .into(this)
    } else if (requestOptions != null) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .centerCrop()
            .apply(requestOptions)
            .into(this)
    } else if (placeholderDrawable != null) {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .centerCrop()
            .placeholder(placeholderDrawable)
            .into(this)
    } else {
        Glide
            .with(context)
            .load(imageUrl.getImageUrl())
            .centerCrop()
            .into(this)
    }
}

/**
 * Returns 00:00:00.000 UTC of the UTC day containing paramTimeMillis. Timestamps from the same UTC
 * date always give equal results, which is how the "today" and "yesterday" checks compare days.
 */
fun getMidNightTimeMillisForDate(paramTimeMillis: Long): Long {
    val calendar =
        Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.timeInMillis = paramTimeMillis
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    val startTime = calendar.timeInMillis
    return startTime
}

/**
 * Start of the day (00:00:00.000) in the fixed Asia/Calcutta zone, whatever the device zone is.
 */
fun getMidnightStartDate(paramTimeMillis: Long): Long {
    val calendar =
        Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"))
    calendar.timeInMillis = paramTimeMillis
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    val midnightTimeEnd = calendar.timeInMillis
    return midnightTimeEnd
}

/**
 * End of the day in Asia/Calcutta as 23:59:59.000. The last second's milliseconds are zero, so a
 * timestamp at 23:59:59.500 on that day is later than this value.
 */
fun getMidnightEndDate(paramTimeMillis: Long): Long {
    val calendar =
        Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"))
    calendar.timeInMillis = paramTimeMillis
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    calendar[Calendar.MILLISECOND] = 0
    val midnightTimeEnd = calendar.timeInMillis
    return midnightTimeEnd
}

/**
 * Returns the same value as getMidnightEndDate, 23:59:59.000 of the Asia/Calcutta day, even though
 * it is named like a day-start helper.
 */
fun getMidNightTimeMillisForDateCreateGatePass(paramTimeMillis: Long): Long {
    val calendar =
        Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"))
    calendar.timeInMillis = paramTimeMillis
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    calendar[Calendar.MILLISECOND] = 0
    val startTime = calendar.timeInMillis
    return startTime
}

/**
 * Produces "dd MMM 23:59" in the default zone and locale, for example "05 Mar 23:59". The string
 * has no year, which matters when it is parsed back with convertStringToLong.
 */
fun formatTo24HourEndLongDate(longDate: Long): String {
    // Format the date
    val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
    val formattedDate = dateFormat.format(longDate)

    // Set time to 23:59 for the end date
    val endTime = "23:59"

    return "$formattedDate $endTime"
}

fun formatTo24HourStartLongDate(longDate: Long): String {
    // Format the date
    val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
    val formattedDate = dateFormat.format(longDate)

    // Set time to 00:00 for the start date
    val startTime = "00:00"

    return "$formattedDate $startTime"
}

/**
 * The pattern has no year, so SimpleDateFormat fills the missing fields from 1970. The result is
 * comparable only with other values from this function, not with current timestamps. A
 * non-matching string throws ParseException.
 */
fun convertStringToLong(stringDate: String): Long {
    val dateFormat = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
    val parsedDate = dateFormat.parse(stringDate)
    return parsedDate?.time ?: 0
}

/**
 * Inverse format of convertStringToLong; the year is dropped, so formatting and reparsing do not
 * return the original millis.
 */
fun convertLongToString(date: Long): String = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()).format(Date(date))

/**
 * Title-cases the first character only when it is lowercase, using Locale.US rules, and leaves the
 * rest unchanged; "iPhone x" becomes "IPhone x". An empty string is returned as is.
 */
fun String.capitalizeFirstCharacter(): String =
    if (this.isNotEmpty()) {
        buildString {
            append(
                if (this@capitalizeFirstCharacter[0].isLowerCase()) {
                    this@capitalizeFirstCharacter[0].titlecase(Locale.US)
                } else {
                    this@capitalizeFirstCharacter[0].toString()
                },
            )
            append(this@capitalizeFirstCharacter.substring(1))
        }
    } else {
        this
    }

/**
 * Current width in pixels from the application context's metrics. It follows the current
 * orientation and is not the width of any window or view.
 */
fun getDisplayWidth(context: Context): Int {
    val displayMetrics = context.applicationContext.resources.displayMetrics
    return displayMetrics.widthPixels
}

/**
 * Defaults read the current margins, so naming only one side keeps the others. The body casts
 * without checking, so a view whose layoutParams are not MarginLayoutParams, or are null, throws.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    // Assigning layoutParams again, not just changing the object in place, requests a new layout
    // so the new margins take effect.
    layoutParams = params
}

/**
 * Sets a click listener that ignores clicks arriving within debounceTime ms of the last accepted
 * one. It replaces any listener already on the view.
 */
fun View.advancedClickListener(
    debounceTime: Long = 800L,
    action: (View) -> Unit,
) {
    this.setOnClickListener(
        object : View.OnClickListener {
            // Belongs to this listener instance, so each view has its own debounce timer. Starting
            // from 0 lets the first click through, because elapsedRealtime counts from boot.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // elapsedRealtime is monotonic, so changing the wall clock cannot open or close
                // the window. For example, with 800ms, clicks at 10 000 and 10 500 ms after boot
                // let only the first through.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    AppConstants.logi(
                        "DigiRealtyAdminLogs",
                        "Double click shielded",
                    )
                    return
                } else {
                    AppConstants.logi(
                        "DigiRealtyAdminLogs",
                        "Click happened",
                    )
                    action(v)
                    // The timestamp is taken after action returns, so a slow action pushes the
                    // debounce window past its own end.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
        },
    )
}

/**
 * True when the laid-out text differs from the full text, which happens when it is cut with an
 * ellipsis. It needs layout, which is null until the view has been measured.
 */
fun TextView.isEllipsized(): Boolean = layout.text.toString() != text.toString()

/**
 * Calls onDrawableClick when a press lands on the end drawable, and consumes that touch. It
 * replaces any existing touch listener on the view.
 */
fun TextView.setEndDrawableClickListener(onDrawableClick: (TextView) -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand
            // drawable. This is not the RTL-aware end drawable.
            val drawableEnd = compoundDrawables[2] // 2 = right drawable
            if (drawableEnd != null) {
                val drawableWidth = drawableEnd.bounds.width()
                // right - left is the view's width, and event.x is in view coordinates, so this
                // tests whether the press falls in the last drawableWidth pixels. Padding is not
                // taken into account.
                if (event.x >= (this.right - this.left - drawableWidth)) {
                    onDrawableClick(this)
                    return@setOnTouchListener true
                }
            }
        }
        // Returning false for other events lets the TextView handle them, so focus and ordinary
        // clicks keep working.
        false
    }
}

/**
 * Shows text followed by spaceCount spaces, with the last space replaced by the drawable.
 * verticalOffsetDp moves the icon from its baseline-aligned position. If the drawable cannot be
 * loaded, the text is shown with the trailing spaces only.
 */
fun TextView.setTextWithIcon(
    text: String,
    drawableRes: Int,
    spaceCount: Int = 2,
    verticalOffsetDp: Int = 0, // positive = down, negative = up
) {
    // The extra spaces act as a gap plus one character for the image span. For example, "Hi" with
    // 2 becomes "Hi  ", and the icon takes index 3.
    val placeholder = " ".repeat(spaceCount)
    val spannable = SpannableString(text + placeholder)

    val d = ContextCompat.getDrawable(context, drawableRes)
    if (d != null) {
        val verticalOffset =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                verticalOffsetDp.toFloat(),
                resources.displayMetrics,
            ).toInt()

        // Without bounds a drawable has zero size and ImageSpan would draw nothing. The intrinsic
        // size keeps its natural dimensions.
        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)

        val span =
            object : ImageSpan(d, DynamicDrawableSpan.ALIGN_BASELINE) {
                override fun draw(
                    canvas: Canvas,
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    x: Float,
                    top: Int,
                    y: Int,
                    bottom: Int,
                    paint: Paint,
                ) {
                    // Sets the top so the drawable's bottom sits on the font's descent line below
                    // baseline y, then adds the pixel offset, with positive values moving it down.
                    val transY = y + paint.fontMetricsInt.descent - d.bounds.bottom + verticalOffset
                    canvas.save()
                    canvas.translate(x, transY.toFloat())
                    d.draw(canvas)
                    canvas.restore()
                }
            }

        // The span covers exactly the last placeholder space. With spaceCount 0 it would instead
        // cover the last character of text.
        val start = text.length + spaceCount - 1
        val end = text.length + spaceCount
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
}

fun getTodaysDate(): Date = Date()
/**
 * DecimalFormat uses only the last grouping interval of the pattern, so this groups by three:
 * 1234567 gives "1,234,567". Separators follow the default locale.
 */
fun Int.amountFormat(): String {
    val formatter = DecimalFormat("##,##,##,###")
    return formatter.format(this)
}
/**
 * Same time of day one calendar day back, in the default zone.
 */
fun getYesterday(): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    return calendar.time
}
/**
 * Going back 29 days gives a 30-day range counting both ends. Both dates keep the current time of
 * day.
 */
fun getMonthRange(): Pair<Date, Date> {
    val today = Calendar.getInstance()
    val todayDate = today.time

    val monthBeforeCal = Calendar.getInstance()
    monthBeforeCal.add(Calendar.DAY_OF_YEAR, -29)
    val monthBeforeDate = monthBeforeCal.time

    return Pair(monthBeforeDate, todayDate)
}
/**
 * Going back 6 days gives a 7-day range ending today, inclusive, with the current time of day on
 * both ends.
 */
fun getWeekRange(): Pair<Date, Date> {
    val calendar = Calendar.getInstance()

    val todayDate = calendar.time

    calendar.add(Calendar.DAY_OF_YEAR, -1 * 6)

    val weekBeforeDate = calendar.time

    return weekBeforeDate to todayDate
}
/**
 * Locale.ENGLISH keeps month abbreviations in English whatever the device language, unlike the
 * default-locale patterns elsewhere here.
 */
fun getFormattedDate(date: Date): String {
    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    return sdf.format(date)
}
/**
 * On the IO dispatcher, decodes the image at half width and height and writes it as JPEG at
 * quality 50 into cacheDir under the source file's name. It returns the new absolute path, or null
 * on any failure.
 */
suspend fun compressAndSaveImage(
    context: Activity,
    imagePath: String,
): String? =
    withContext(Dispatchers.IO) {
        try {
            // inSampleSize 2 halves each dimension, so a 4000x3000 photo decodes to 2000x1500, a
            // quarter of the pixels.
            val options =
                BitmapFactory.Options().apply {
                    // Reduce resolution by 50%
                    inSampleSize = 2
                }
            // decodeFile returns null for a missing or undecodable file. The compress call below
            // then throws, which the catch turns into a null result.
            val bitmap = BitmapFactory.decodeFile(imagePath, options)

            val cacheDir: File = context.cacheDir
            val imageFile = File(imagePath)
            // The output keeps the input's file name, so compressing two files with the same name
            // overwrites the earlier cached copy.
            val outputFile = File(cacheDir, imageFile.name)

            val outputStream = FileOutputStream(outputFile)
            // Compress to JPEG with 50% quality
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                50,
                outputStream,
            )
            outputStream.close()

            outputFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
/**
 * runBlocking returns only after its launched child finishes, so the calling thread waits while
 * deleteImages runs on IO.
 */
fun deleteImagesInBackground(imagePathsToDelete: List<ImageListModel>) {
    // Use runBlocking to start a coroutine on the caller's thread
    runBlocking {
        launch(Dispatchers.IO) {
            deleteImages(imagePathsToDelete)
        }
    }
}
/**
 * Returns File.delete()'s result when the file exists. A missing file or an exception, such as a
 * SecurityException, gives false.
 */
fun deleteImage(imagePath: String): Boolean =
    try {
        val imageFile = File(imagePath)
        if (imageFile.exists()) {
            // Delete the file from storage
            imageFile.delete()
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
/**
 * Drops lines that are empty or only whitespace and keeps the others untrimmed. For example, "a\n
 * \n\nb" becomes "a\nb".
 */
fun String.removeNextLineEmptySpaces(): String {
    return this.split("\n").filter { it.trim().isNotEmpty() }.joinToString("\n")
}

/**
 * Replaces the field's filters with two: one that blocks input starting with a space or newline at
 * the very start, and a maxLength limit. Any earlier filters are dropped.
 */
fun EditText.disableSpaceAndEnterBeforeFirstLine(maxLength: Int) {
    filters = arrayOf(
        InputFilter { source, start, end, dest, dstart, dend ->
            if (dstart == 0 && dend == 0 && source != null && (dest.toString() + source).isNotEmpty()) {
                if (source.startsWith("\n") || source.startsWith(" ")) {
                    return@InputFilter ""
                }
            }
            null
        },
        InputFilter.LengthFilter(maxLength)
    )
}

/**
 * Splits on single spaces, runs each piece through CapitalizeFirstLetterOfEveryWord, and joins the
 * pieces back with single spaces, so runs of spaces are kept.
 */
fun String.capitalizeFirstLetterOfEveryWord(): String {
    return split(" ")
            .joinToString(" ", transform = CapitalizeFirstLetterOfEveryWord)
}

/**
 * Grouping and separators follow the default locale, for example "1,234,567" in English or
 * "1.234.567" in German.
 */
fun Int.formatAsAmount(): String {
    val format = NumberFormat.getNumberInstance(
        Locale.getDefault(),
    )
    return format.format(this)
}

/**
 * Trims, lowercases everything, then uppercases the first character: "  hELLO World " gives "Hello
 * world".
 */
fun String.getCapitalizeFirstStr(): String {
    var string = this.trim().lowercase()
    if (string.isNotEmpty()) {
        // Capitalize the first character and concatenate with the rest of the string
        string = string.replaceFirstChar {
            it.uppercase()
        }
    }
    return string
}

/**
 * Uppercases the first letter of each space-separated word and leaves the rest as is. Double
 * spaces create empty pieces that keep the gap, so "a  b" gives "A  B".
 */
fun String.getCapitalizeStrAll(): String {
    var result = ""
    val lwString = this.trim().split(" ")
    for (i in lwString.indices) {
        var str = lwString[i]
        if (str.isNotEmpty()) {
            str = str.replaceFirstChar {
                it.uppercase()
            }
        }
        result = "$result$str "
    }
    return result.trim()
}
/**
 * Groups by three like Int.amountFormat and shows up to two decimals, dropping trailing zeros with
 * DecimalFormat's default half-even rounding. For example, 1234.5 gives "1,234.5".
 */
fun Double.amountFormat(): String {
    val formatter = DecimalFormat("##,##,##,###.##")
    return formatter.format(this)
}

/**
 * Returns a new list holding the entries whose federationId equals fedSocietyId, in order; the
 * receiver list is left unchanged.
 */
fun ArrayList<VerifyOtpModel.SocietyDetails>.getAllFederationProperties(
    fedSocietyId: Int,
): ArrayList<VerifyOtpModel.SocietyDetails> =
    filterTo(ArrayList<VerifyOtpModel.SocietyDetails>()) { it.federationId == fedSocietyId }

/**
 * Case-insensitive equality that also handles nulls: two nulls are equal, and a null compared with
 * a non-null string is not.
 */
fun String?.equalsIgnoreCase(substring: String?): Boolean =
    this?.equals(
        substring,
        true,
    ) ?: (substring == null)

/**
 * Appends extension exactly as given, so the caller supplies any dot. A null or empty name is
 * replaced by the current epoch millis, for example "1700000000000.pdf".
 */
fun String?.getDocName(extension: String): String {
    return if (this.isNullOrEmpty()) {
        "${System.currentTimeMillis()}$extension"
    } else {
        this.plus(extension)
    }
}

/**
 * Matches the whole receiver, lowercased, against bare extensions. It expects "JPG" or "png", not
 * a file name; "photo.jpg" returns false.
 */
fun String?.isImage(): Boolean {
    val imageExtensions =
            listOf("jpg", "png", "gif", "jpeg", "heif", "avif", "webp")
    return this?.lowercase() in imageExtensions
}

/**
 * Turns an empty list into null, so callers only need a null check.
 */
fun <T> List<T>?.getOrNull(): List<T>? = if (this.isNullOrEmpty()) null else this

/**
 * Returns the trimmed string, or null when it is null or blank; "  a " gives "a", and "   " gives
 * null.
 */
fun String?.getOrNull(): String? = if (this?.trim().isNullOrEmpty()) null else this?.trim()

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Builds a new default Gson on every call and serializes the receiver's fields with it.
 */
fun Any.toJson(): String {
    val gson = GsonBuilder().create()
    return gson.toJson(this)
}

/**
 * Checks the given permissions through the Permissions library. Once they are granted, it signals
 * loading and then calls downloadDocument on the IO dispatcher. Nothing is called if the
 * permissions are denied.
 */
fun downloadAndOpenPdf(
    context: Context,
    permissions: Array<String>,
    documentUrl: String,
    fileName: String,
    filePath: String,
    lifecycleOwner: LifecycleOwner,
    headers: HashMap<String, String>?,
    onShowLoading: (Boolean) -> Unit,
    onSuccess: (String) -> Unit,
    onError: (ANError?) -> Unit,
) {
    Permissions.check(
        context,
        permissions,
        null,
        null,
        object : PermissionHandler() {
            override fun onGranted() {
                onShowLoading(true)

                // lifecycleScope cancels this coroutine when lifecycleOwner is destroyed, so a
                // download started from a screen that then closes is cancelled.
                lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    downloadDocument(filePath, fileName, onSuccess,
                        documentUrl, headers, onError)
                }
            }

            override fun onDenied(
                context: Context?,
                deniedPermissions: java.util.ArrayList<String?>?,
            ) {

            }
        },
    )
}

/**
 * Tints the icon in a repeating cycle of four colours by list position, setting color1 first.
 * Positions 0 through 30 follow the cycle, and any other position keeps color1.
 */
fun ImageView.setMultiColourList(position: Int) {
    this.setColorFilter(ContextCompat.getColor(context, R.color.color1))
    when (position) {
        0, 4, 8, 12, 16, 20, 24, 28 -> {
            this.setColorFilter(ContextCompat.getColor(context, R.color.color1))
        }
        1, 5, 9, 13, 17, 21, 25, 29 -> {
            this.setColorFilter(ContextCompat.getColor(context, R.color.color2))
        }
        2, 6, 10, 14, 18, 22, 26, 30 -> {
            this.setColorFilter(ContextCompat.getColor(context, R.color.color3))
        }
        3, 7, 11, 15, 19, 23, 27 -> {
            this.setColorFilter(ContextCompat.getColor(context, R.color.color4))
        }
        else -> { }
    }
}

/**
 * Returns "Today" when milliseconds falls on the current UTC day. Otherwise it uses getDateTime,
 * including its seconds-or-millis handling.
 */
fun getDateTimeFormat(
    milliseconds: Long,
    format: String,
): String {
    val calendar = getMidNightTimeMillisForDate(System.currentTimeMillis())
    val calendar1 = getMidNightTimeMillisForDate(milliseconds)
    return if (calendar1 == calendar) {
        "Today"
    } else {
        getDateTime(milliseconds, format)
    }
}

/**
 * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no call
 * permission is needed. A null or empty number does nothing.
 */
fun View.dialCall(mobileNo: String?) {
    if (!mobileNo.isNullOrEmpty()) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$mobileNo")
        context.startActivity(intent)
    }
}

/**
 * API 33 and above use the type-checked getParcelable overload. Older versions use the deprecated
 * untyped call, with the result taken as T.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(
                    key,
                    T::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            getParcelable(key)
        }
