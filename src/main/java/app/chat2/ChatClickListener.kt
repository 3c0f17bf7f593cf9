/*
 * Handles chat screen clicks, with the action code given at construction choosing one of four
 * behaviours: send the typed message, swap the button card for the detail card, export the
 * selected prompt and reply as a shared PNG, or open a popup offering a new chat. Every branch
 * works on state owned by the fragment: its binding, its isLoading and isSending values, and its
 * view model's message list. The export draws on the calling thread, then hands the finished
 * bitmap to a background coroutine that writes it into MediaStore and starts a share chooser.
 */
package app.chat2

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.model.MessageSender
import com.rm.ai.legal.assistant.presentation.ui.chat.ChatFragment
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance serves one action, and any code above 2 falls through to the popup branch.
 */
class ChatClickListener(private val fragment: ChatFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Input is trimmed, so whitespace-only text counts as empty and sets the field
                // error instead of sending.
                val message = fragment.binding.messageInput.text.toString().trim()
                if (message.isNotEmpty()) {
                    // Loading is switched on before sending; ChatCallbacks action 1 sets it back
                    // to false on a non-null message.
                    fragment.isLoading.value = true
                    val viewModel = fragment.viewModel
                    // Sending needs an active chat
                    val chatId = viewModel.currentChatId.value
                    // With no current chat id, the text goes to sendPrompt, which is called
                    // directly rather than launched in viewModelScope.
                    if (chatId != null) {
                        viewModel.viewModelScope.launch { viewModel.sendMessage(chatId, message) }
                    } else {
                        viewModel.sendPrompt(message)
                    }
                    // The input is cleared right after the send starts, not after it completes.
                    fragment.binding.messageInput.text?.clear()
                } else {
                    fragment.binding.messageInput.error = "Enter message"
                }
            }

            1 -> {
                // Showing the detail card also resets isSending.
                fragment.isSending.value=false
                fragment.binding.buttonCardView.visibility = View.GONE
                fragment.binding.detailCardView.visibility = View.VISIBLE
            }

            2 -> {
                // Render the selected prompt and reply into an image, then save and share it
                val imageWidth = 600
                val imageHeight = 800
                val padding = 40f
                // Text wraps within 600 - 2 * 40 = 520 px, which leaves the padding free on both
                // sides.
                val textWidth = imageWidth - 2 * padding.toInt()

                // The canvas has a fixed 600 x 800 size, so anything drawn below 800 px falls
                // outside the bitmap.
                val bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)

                val titlePaint = TextPaint().apply {
                    textAlign = Paint.Align.CENTER
                    isAntiAlias = true
                    textSize = 45f
                    color = Color.BLACK
                }
                val bodyPaint = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 28f
                    color = Color.DKGRAY
                }
                val promptHeaderPaint = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 22f
                    color = Color.BLUE
                }
                val responseHeaderPaint = TextPaint().apply {
                    isAntiAlias = true
                    textSize = 22f
                    color = Color.MAGENTA
                }

                var userPrompt: String? = null
                var botResponse: String? = null
                // A selected bot message takes priority: its content is the response, and the
                // prompt is the message just before it if that one is from the user, otherwise a
                // fixed placeholder text.
                val clickedMessageIndex = fragment.viewModel.messages.indexOfFirst { it.isSelected && it.sender == MessageSender.BOT }

                if (clickedMessageIndex != -1) {
                    botResponse = fragment.viewModel.messages[clickedMessageIndex].content
                    if (clickedMessageIndex > 0 && fragment.viewModel.messages[clickedMessageIndex - 1].sender == MessageSender.USER) {
                        userPrompt = fragment.viewModel.messages[clickedMessageIndex - 1].content
                    } else {
                        userPrompt = "User Prompt (Not directly preceding)"
                    }
                } else {
                    // The first selected user message is used only when no bot message is
                    // selected, and it is paired with the next message if that one is from the
                    // bot; for example, a selected user message at index 2 followed by a bot
                    // message at index 3 exports both.
                    val selectedUserMessageIndex = fragment.viewModel.messages.indexOfFirst { it.isSelected && it.sender == MessageSender.USER }
                    if (selectedUserMessageIndex != -1) {
                        userPrompt = fragment.viewModel.messages[selectedUserMessageIndex].content
                        if (selectedUserMessageIndex < fragment.viewModel.messages.size - 1 && fragment.viewModel.messages[selectedUserMessageIndex + 1].sender == MessageSender.BOT) {
                            botResponse = fragment.viewModel.messages[selectedUserMessageIndex + 1].content
                        }
                    }
                }

                // Both being null means nothing usable is selected, so a toast is shown and no
                // image is saved.
                if (userPrompt == null && botResponse == null) {
                    Toast.makeText(fragment.requireContext(), "No suitable message selected for export.", Toast.LENGTH_LONG).show()
                    fragment.isSending.value=false
                    return
                }

                // currentY is the top of the next block, and each block adds its height plus a
                // gap: 5 px after a header, 40 px after the prompt.
                var currentY = 50f

                // drawText takes a baseline, so with centre alignment the title is centred on x =
                // 300 with its baseline at y = 50.
                canvas.drawText("AI Document", imageWidth / 2f, currentY, titlePaint)
                // The title advances by its line height plus 30 px; for example, if descent minus
                // ascent were 53, the prompt header would start at 50 + 53 + 30 = 133.
                currentY += titlePaint.descent() - titlePaint.ascent() + 30f

                if (userPrompt != null) {
                    val promptHeaderLayout = StaticLayout.Builder.obtain("Your Prompt:", 0, "Your Prompt:".length, promptHeaderPaint, textWidth.toInt())
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1.0f).setIncludePad(false).build()
                    // StaticLayout draws from its own origin, so the canvas is moved to (padding,
                    // currentY) and then restored, which keeps each later translation absolute.
                    canvas.save()
                    canvas.translate(padding, currentY)
                    promptHeaderLayout.draw(canvas)
                    canvas.restore()
                    currentY += promptHeaderLayout.height + 5f

                    // The prompt body wraps onto as many lines as it needs within textWidth, and
                    // its full height moves currentY down.
                    val promptBodyLayout = StaticLayout.Builder.obtain(userPrompt, 0, userPrompt.length, bodyPaint, textWidth.toInt())
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1.0f).setIncludePad(false).build()
                    canvas.save()
                    canvas.translate(padding, currentY)
                    promptBodyLayout.draw(canvas)
                    canvas.restore()
                    currentY += promptBodyLayout.height + 40f
                }

                if (botResponse != null) {
                    val responseHeaderLayout = StaticLayout.Builder.obtain("AI Response:", 0, "AI Response:".length, responseHeaderPaint, textWidth.toInt())
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1.0f).setIncludePad(false).build()
                    canvas.save()
                    canvas.translate(padding, currentY)
                    responseHeaderLayout.draw(canvas)
                    canvas.restore()
                    currentY += responseHeaderLayout.height + 5f

                    val responseBodyLayout = StaticLayout.Builder.obtain(botResponse, 0, botResponse.length, bodyPaint, textWidth.toInt())
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1.0f).setIncludePad(false).build()
                    canvas.save()
                    canvas.translate(padding, currentY)
                    responseBodyLayout.draw(canvas)
                    canvas.restore()
                    // No gap follows the response because nothing is drawn below it.
                    currentY += responseBodyLayout.height
                }

                val context = fragment.requireContext()
                // The millisecond timestamp gives each export a time-stamped file name.
                val displayName = "StorySnippet_${System.currentTimeMillis()}.png"

                // This scope is standalone rather than tied to the fragment, so the save keeps
                // running after the fragment leaves, using the captured bitmap and context.
                CoroutineScope(Dispatchers.IO).launch {
                    var outputStream: OutputStream? = null
                    var mediaStoreUri: Uri? = null
                    val resolver = context.contentResolver
                    // On API 29 (Q) and later the primary external volume URI is used; older
                    // versions use EXTERNAL_CONTENT_URI.
                    val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    } else {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // RELATIVE_PATH exists only from Q onward, so older versions save to
                            // the default location.
                            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "MyAppName")
                            // IS_PENDING = 1 keeps the entry hidden from other apps until the
                            // write finishes, and it is set back to 0 after compression.
                            put(MediaStore.Images.Media.IS_PENDING, 1)
                        }
                    }
                    try {
                        mediaStoreUri = resolver.insert(collection, contentValues)
                        // Each failed step throws, so the catch deletes the inserted record and
                        // reports the error.
                        if (mediaStoreUri == null) throw Exception("Failed to create new MediaStore record.")

                        outputStream = resolver.openOutputStream(mediaStoreUri)
                        if (outputStream == null) throw Exception("Failed to get output stream.")

                        // PNG is lossless, so the quality value of 100 does not change the output.
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                            throw Exception("Bitmap compress failed")
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // The values are cleared so that the update changes only IS_PENDING,
                            // not the name or the type.
                            contentValues.clear()
                            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                            resolver.update(mediaStoreUri, contentValues, null, null)
                        }

                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "image/png"
                            putExtra(Intent.EXTRA_STREAM, mediaStoreUri)
                        }
                        // The activity starts the chooser, so it opens even when the fragment has left.
                        context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
                        // Toasts must run on the main thread, so this switches away from the IO
                        // dispatcher.
                        withContext(Dispatchers.Main) { Toast.makeText(context, "Image saved!", Toast.LENGTH_SHORT).show() }

                    } catch (e: Exception) {
                        // Drop the half-written entry
                        mediaStoreUri?.let { resolver.delete(it, null, null) }
                        // The failure toast is built by ShowSaveFailureToast from the context and
                        // exception and run on the main dispatcher.
                        @Suppress("UNCHECKED_CAST")
                        withContext(Dispatchers.Main, ShowSaveFailureToast(context, e, null) as suspend CoroutineScope.() -> Unit)
                    } finally {
                        // The stream is closed whether the write succeeded or failed; it stays
                        // null if opening it never happened.
                        outputStream?.close()
                    }
                }
                // isSending is reset as soon as the save is launched, before the background work
                // finishes.
                fragment.isSending.value =false
            }

            else -> {
                val popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.floating_window, null)
                val width = ViewGroup.LayoutParams.WRAP_CONTENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT

                val popupWindow = PopupWindow(popupView, width, height, true)
                val location = Rect()
                v.getGlobalVisibleRect(location)
                // The popup is placed at the clicked view's left edge, just below it, using that
                // view's on-screen visible rectangle.
                popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location.left, location.bottom)

                val newChatTextView = popupView.findViewById<TextView>(R.id.tv_new_chat)!!
                // Tapping the new chat item passes the popup and the fragment to
                // ShowConfirmDialogListener.
                newChatTextView.setOnClickListener(ShowConfirmDialogListener(popupWindow, fragment))
            }
        }
    }
}
