package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holder for the views of dialog_download_options: close, and the PDF, text and Word rows.
 */
public final class DialogDownloadOptionsBinding {
  public final LinearLayout root;

  public final ImageView ivClose;

  public final TextView tvPdf;

  public final TextView tvText;

  public final TextView tvWord;

  public DialogDownloadOptionsBinding(LinearLayout root, ImageView ivClose, TextView tvPdf,
      TextView tvText, TextView tvWord) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvPdf = tvPdf;
    this.tvText = tvText;
    this.tvWord = tvWord;
  }
}
