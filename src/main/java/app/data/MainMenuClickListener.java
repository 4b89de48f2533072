/*
 * Dispatches main-menu clicks by action. 0 opens GameActivity, and 1 reads level data through
 * DBManager, then opens LevelActivity. 2 shares a store link for this package as plain text, and
 * any other value opens this package's store page. Only the share and store paths catch
 * exceptions.
 */
package app.data;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.view.View;


import com.ixritro.mathbraingame.GameActivity;
import com.ixritro.mathbraingame.LevelActivity;
import com.ixritro.mathbraingame.MainActivity;
import com.ixritro.mathbraingame.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener implements View.OnClickListener {
	public final int action;
	public final MainActivity activity;

	public MainMenuClickListener(MainActivity mainActivity, int action) {
		this.action = action;
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0: {
				// Abre a tela do jogo
				MainActivity mainActivity = this.activity;
				Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				mainActivity.startActivity(new Intent(mainActivity, GameActivity.class));
				return;
			}
			case 1: {
				// Abre a tela de níveis
				MainActivity activity = this.activity;
				Intrinsics.checkNotNullParameter(activity, "this$0");

				// The data is read and the helper closed before LevelActivity starts; checkNotNull
				// throws a NullPointerException if helper is still null after open.
				DBManager dbManager = new DBManager(activity);
				dbManager.open();
				dbManager.readAll();
				SQLiteOpenHelper helper = dbManager.helper;
				Intrinsics.checkNotNull(helper);
				helper.close();

				activity.startActivity(new Intent(activity, LevelActivity.class));
				return;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(this.activity, "this$0");
				try {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_SEND);
					String shareText = activity.getString(R.string.info1);
					Intrinsics.checkNotNullExpressionValue(shareText, "getString(R.string.info1)");
					// The shared text is the info1 string, a newline, then the store address built
					// from getPackageName().
					intent.putExtra(Intent.EXTRA_TEXT, shareText + "\n https://play.google.com/store/apps/details?id=" + activity.getPackageName());
					intent.setType("text/plain");
					// createChooser lets the user pick the receiving app, under the title "Send
					// to...".
					activity.startActivity(Intent.createChooser(intent, "Send to..."));
				} catch (Exception e) {
					// Ignora erro se não conseguir compartilhar
				}
				return;
			}
			default: {
				Intrinsics.checkNotNullParameter(this.activity, "this$0");
				try {
					Intent intent2 = new Intent(Intent.ACTION_VIEW);
					intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
					// Restricting the intent to the named package makes startActivity throw
					// ActivityNotFoundException when that app is absent. The retry runs inside the
					// catch, so if it fails too, the exception leaves onClick.
					intent2.setPackage("com.android.vending");
					activity.startActivity(intent2);
				} catch (ActivityNotFoundException e) {
					// Fallback para navegador
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
				} catch (Exception e) {
					// Ignora outros erros
				}

			}
		}
	}
}
