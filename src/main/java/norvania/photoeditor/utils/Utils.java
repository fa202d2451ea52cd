/*
 * Builds fixed folder paths under external storage, copies bundled assets into a private app
 * directory, and converts dp to pixels. Every member is static.
 */
package norvania.photoeditor.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class Utils {
	private Utils() {

	}

	/**
	 * Evaluated once at class load; the other folder paths nest under this one, for example
	 * FILE_FOLDER/edited/images.
	 */
	public static final String BIG_D_FOLDER = Environment
			.getExternalStorageDirectory()
			.toString()
			.concat("/Android/data/com.vallerel.collage.editor.pip.camera");

	public static final String TEMP_FOLDER = Utils.BIG_D_FOLDER.concat("/Temp");

	public static final String FILE_FOLDER = Utils.BIG_D_FOLDER
			.concat("/files");

	public static final String ROOT_EDITED_IMAGE_FOLDER = Utils.FILE_FOLDER
			.concat("/edited");

	public static final String EDITED_IMAGE_FOLDER = Utils.ROOT_EDITED_IMAGE_FOLDER
			.concat("/images");

	public static final String EDITED_IMAGE_THUMBNAIL_FOLDER = Utils.ROOT_EDITED_IMAGE_FOLDER
			.concat("/thumbnails");

	public static final String CROP_FOLDER = Utils.FILE_FOLDER
			.concat("/crop");

	public static final String FRAME_FOLDER = Utils.FILE_FOLDER
			.concat("/frame");

	public static final String FILTER_FOLDER = Utils.FILE_FOLDER
			.concat("/filter");

	public static final String BACKGROUND_FOLDER = Utils.FILE_FOLDER
			.concat("/background");

	public static final String STICKER_FOLDER = Utils.FILE_FOLDER
			.concat("/sticker");

	/**
	 * Returns the copy at the private "assets" directory plus relativePath, or null if any step
	 * throws.
	 */
	public static File copyFileFromAsset(Context context, String tag,
			String relativePath, boolean forceCopy) {
		try {

			ContextWrapper cw = new ContextWrapper(context);
			File directory = cw.getDir("assets", Context.MODE_PRIVATE);
			File file = new File(directory.getAbsolutePath().concat("/")
					.concat(relativePath));

			// An existing non-empty copy is reused unless forceCopy is set.
			if (!file.exists() || file.length() == 0 || forceCopy) {
				// Both streams are closed on every path, a failed read or write included.
				try (InputStream in = context.getAssets().open(relativePath)) {

					// Creates any subfolders named in relativePath before the file is opened for
					// writing.
					file.getParentFile().mkdirs();

					try (FileOutputStream out = new FileOutputStream(file)) {
						byte[] buffer = new byte[2 * 1024];
						int read = 0;
						while ((read = in.read(buffer)) != -1) {
							// Writes only the bytes actually read, since the last chunk may fill
							// less than the 2 KB buffer.
							out.write(buffer, 0, read);
						}
						out.flush();
					}
				}
			}
			return file;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;

	}

	public static float pxFromDp(final Context context, final float dp) {
		// For example, 16 dp at density 2.0 gives 32 px.
		return dp * context.getResources().getDisplayMetrics().density;
	}
}
