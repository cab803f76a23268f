/*
 * Shows a full-screen update prompt with an image, release text and a download button whose click
 * behavior the caller supplies. Setters store values in fields that onCreate copies into the
 * views; those that find views already created also update them directly. In forced mode the
 * cancel and never-show controls are hidden. Otherwise never-show stores a cancelUpdate flag in
 * shared preferences before closing.
 */
package com.melnefen.hgn.features.update;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.utils.SharedPrefrencesUtils;

public class UpdateDialog extends Dialog {
	private Context context;
	private String updateImageUri = "";
	private String updateContentText = "";
	private boolean forceUpdate = false;
	private TextView updateContentView;
	private ImageView imageBg;
	private Button downloadButton, cancelButton;
	private View.OnClickListener downloadClickListener;
	private TextView neverShowView;

	public UpdateDialog(Context context) {
		super(context, R.style.AppTheme_MyDialog);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// A window feature must be requested before content is added, so this call precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_update);

		imageBg = (ImageView) findViewById(R.id.sdv_bg);
		downloadButton = (Button) findViewById(R.id.tv_download);
		cancelButton = (Button) findViewById(R.id.bt_cancel);
		updateContentView = (TextView) findViewById(R.id.tv_update_content);
		neverShowView = (TextView) findViewById(R.id.tv_never_show);

		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		// The image is read only here, so calling setImageUri after the dialog is created has no
		// visible effect on this dialog.
		imageBg.setImageURI(Uri.parse(updateImageUri));

		updateContentView.setText(updateContentText);

		if (forceUpdate) {
			cancelButton.setVisibility(View.GONE);
			neverShowView.setVisibility(View.GONE);
		} else {
			cancelButton.setVisibility(View.VISIBLE);
			neverShowView.setVisibility(View.VISIBLE);
		}

		downloadButton.setOnClickListener(downloadClickListener);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		neverShowView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Writes the flag and then closes; nothing in this class clears it.
				SharedPrefrencesUtils.getInstance(context).putBoolean("cancelUpdate", true);
				dismiss();
			}
		});
	}

	public void setImageUri(String uri) {
		// Null or empty values are ignored, keeping the previous URI.
		if (!TextUtils.isEmpty(uri)) {
			updateImageUri = uri;
		}
	}

	public void setUpdateContent(String content) {
		if (!TextUtils.isEmpty(content)) {
			updateContentText = content;
			if (updateContentView != null) {
				updateContentView.setText(content);
			}
		}
	}

	/**
	 * Applies immediately when the views exist and is also stored for onCreate, so it works before
	 * or after the dialog is shown.
	 */
	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
		if (cancelButton != null) {
			if (forceUpdate) {
				cancelButton.setVisibility(View.GONE);
			} else {
				cancelButton.setVisibility(View.VISIBLE);
			}
		}
		if (neverShowView != null) {
			if (forceUpdate) {
				neverShowView.setVisibility(View.GONE);
			} else {
				neverShowView.setVisibility(View.VISIBLE);
			}
		}
	}

	public void setDownloadClickListener(View.OnClickListener clickListener) {
		downloadClickListener = clickListener;
		// Before onCreate the button is still null, so the listener is only stored and is attached
		// there.
		if (downloadButton != null) {
			downloadButton.setOnClickListener(downloadClickListener);
		}
	}
}
