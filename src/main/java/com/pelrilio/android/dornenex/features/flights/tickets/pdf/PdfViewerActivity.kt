/*
 * Downloads a PDF from a URL given in the launching Intent, saves it in the app cache and shows it
 * in a Compose viewer with back and share actions. The companion start packs the title, URL,
 * analytics event names, module type and document type into extras. onCreate reads those extras,
 * tracks the view event and starts the download on an IO coroutine. The saved file is published
 * through a MutableStateFlow that the Compose content collects, so the viewer recomposes once the
 * file arrives. Sharing hands that same cached file to other apps through a FileProvider URI.
 */
package com.pelrilio.android.dornenex.features.flights.tickets.pdf

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.WindowManager
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.EventTracker
import app.dialog.BaseActivity
import app.dialog.AppTheme as DornenexTheme
import app.dialog.setAppContent as setDornenexContent
import app.databinding.ComposeContainerBinding
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.PdfViewerView
import travel.options.DocumentType

class PdfViewerActivity : BaseActivity() {
    private lateinit var binding: ComposeContainerBinding
    private var pdfUrl: String? = null
    private var viewEvent: String? = null
    private var shareEvent: String? = null
    /**
     * Stays null until a download succeeds, so the viewer gets null and sharing does nothing until
     * then.
     */
    private val pdfFile = MutableStateFlow<File?>(null)

    private lateinit var pdfRenderer: PdfRenderer
    private lateinit var fileDescriptor: ParcelFileDescriptor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        setNavigationVisible()
        initBinding()
        readIntentExtras()
        // Must run after readIntentExtras, because it reads pdfUrl, which is set there.
        setupPdf()

        binding.composeView.setDornenexContent {
            DornenexTheme {
                val title = intent.getStringExtra("pdf_title") ?: ""
                val file by pdfFile.collectAsState()

                PdfViewerView(
                    title = title,
                    file = file,
                    onBackClick = { finish() },
                    onShareClick = { sharePdf() }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading a lateinit property before it is assigned throws, so each close is guarded by
        // isInitialized.
        if (::pdfRenderer.isInitialized) pdfRenderer.close()
        if (::fileDescriptor.isInitialized) fileDescriptor.close()
    }

    private fun initBinding() {
        binding = ComposeContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun readIntentExtras() {
        pdfUrl = intent.getStringExtra("pdf_url")
        viewEvent = intent.getStringExtra("view_event")
        shareEvent = intent.getStringExtra("share_event")
        // valueOf throws for a name that is not a ServiceType constant. start writes
        // moduleType.name, so values sent through start always match.
        intent.getStringExtra("module_type")?.let { productType = ServiceType.valueOf(it) }

        viewEvent?.let { EventTracker.trackSimpleEvent(it) }
    }

    private fun setupPdf() {
        // Without a URL there is no progress indicator and no download, and pdfFile stays null.
        val urlLocal = pdfUrl ?: return
        showDefaultProgress()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Append the mobile app flag to the query string
                val url = when {
                    // For example, "x.pdf?a=1" becomes "x.pdf?a=1&isMobileApp=true", "x.pdf?"
                    // becomes "x.pdf?isMobileApp=true" and "x.pdf" becomes
                    // "x.pdf?isMobileApp=true".
                    urlLocal.contains("?") && !urlLocal.endsWith("?") -> "$urlLocal&isMobileApp=true"
                    urlLocal.contains("?") && urlLocal.endsWith("?") -> "${urlLocal}isMobileApp=true"
                    else -> "$urlLocal?isMobileApp=true"
                }
                downloadPdf(url)

            } catch (e: Exception) {
                // Catches failures that downloadPdf does not handle itself, such as a malformed
                // URL, because the URL is built before downloadPdf's inner try.
                handleDownloadError()
            }
        }
    }

    private suspend fun downloadPdf(url: String) {
        withContext(Dispatchers.IO) {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000

            try {
                connection.connect()

                // The content type must match exactly, so a header such as "application/pdf;
                // charset=binary" fails this check and takes the error-dialog branch.
                if (connection.responseCode == HttpURLConnection.HTTP_OK && connection.contentType == "application/pdf")
                    { pdfFile.value = writePdfToCache(connection)

                    // Progress UI belongs to the activity, so it is dismissed on the main thread
                    // after the file is written on IO.
                    withContext(Dispatchers.Main) {
                        dismissProgressDelayed()
                    }

                } else withContext(Dispatchers.Main) {
                    dismissProgressDelayed()
                    // This dialog finishes the activity when it is dismissed.
                    showErrorDialog()
                }
            } catch (e: Exception) {
                // Connect, read and write failures show the generic error instead, which leaves
                // the activity open.
                handleDownloadError()
            } finally {
                // Runs on success, on a rejected response and on an exception alike.
                connection.disconnect()
            }
        }
    }

    private suspend fun handleDownloadError() {
        withContext(Dispatchers.Main) {
            dismissProgressDelayed()
            showErrorToast()
        }
    }

    private fun writePdfToCache(connection: HttpURLConnection): File {
        // A random name gives every download its own file in cacheDir. Nothing here deletes these
        // files.
        val file = File(cacheDir, "${UUID.randomUUID()}.pdf")
        connection.inputStream.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        return file
    }

    private fun sharePdf() {
        try {
            pdfFile.value?.let { fileData ->
                val uri = FileProvider.getUriForFile(
                    this, "${applicationContext.packageName}.provider", fileData
                )

                Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Without this flag, the receiving app could not read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }.also { shareIntent ->
                    startActivity(Intent.createChooser(shareIntent, "PDF'i Paylaş"))
                    // Tracked once the chooser is launched, whether or not the user then picks a
                    // target.
                    shareEvent?.let { eventName -> EventTracker.trackSimpleEvent(eventName) }
                }
            }
        } catch (e: Exception) {
            showErrorToast()
        }
    }

    private fun showErrorDialog() {
        // The cast yields null if the extra is missing or is not a DocumentType, and that case
        // shows document_not_found.
        val errorMessage = when (intent.getSerializableExtra("travelOptions") as? DocumentType) {
            DocumentType.INVOICE -> ResourceUtils.getString(R.string.error_while_open_invoice)
            DocumentType.TICKET -> ResourceUtils.getString(R.string.error_while_open_ticket)
            DocumentType.RECEIPT -> ResourceUtils.getString(R.string.error_while_open_receipt)
            null -> ResourceUtils.getString(R.string.document_not_found)
        }

        showMessageDialogWithDismiss(
            errorMessage,
            listener = { finish() }
        )
    }

    private fun showErrorToast() {
        // Unlike showErrorDialog, this passes no listener, so the activity stays open.
        showMessageDialogWithDismiss(ResourceUtils.getString(R.string.tickets_error_message))
    }

    companion object {
        fun start(
            context: Context,
            title: String,
            pdfUrl: String,
            viewEvent: String,
            shareEvent: String,
            moduleType: ServiceType,
            travelOptions: DocumentType?
        ) {
            val intent = Intent(context, PdfViewerActivity::class.java).apply {
                putExtra("pdf_url", pdfUrl)
                putExtra("pdf_title", title)
                putExtra("view_event", viewEvent)
                putExtra("share_event", shareEvent)
                putExtra("module_type", moduleType.name)
                // travelOptions may be null. showErrorDialog then falls back to its generic
                // message.
                putExtra("travelOptions", travelOptions)
            }
            context.startActivity(intent)
        }
    }
}
