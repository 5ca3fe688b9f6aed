/*
 * Shows a screen with two country tabs of provider image buttons, where a tap starts one activity
 * and a long press starts a matching web activity for that provider. Two of the buttons first
 * check a pair of boolean flags in a private preferences file, which onCreate seeds on first run.
 * If the flags say so, those buttons show a one-time Yes/No dialog that chooses between two
 * activities, and either answer sets the flags so later taps skip it. The options menu opens tool
 * activities, an email chooser and an about dialog with clickable links. onMenuOpened uses
 * reflection to make menu item icons visible in the action bar's menu.
 */
package valvadex.ai_betacart.Satelity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;

public class Satelity extends Activity {

    /**
     * Each button field is assigned once in onCreate and is only used there to attach its click
     * and long-click listeners; no other method reads them.
     */
    ImageButton btn_freesat;
    ImageButton btn_telly;
    ImageButton btn_skylink;
    ImageButton btn_novadigitv;
    ImageButton btn_antik_sat;
    ImageButton btn_magiosat;
    ImageButton btn_tmobile;

    /**
     * The order matters: the layout must be set before any findViewById, and the TabHost must be
     * set up before tabs are added and before the current tab is chosen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without this call every findViewById below would return null and the listener
        // registration would throw.
        setContentView(R.layout.activity_satelity);

        // Builds the path of the XML file that backs the preferences named below, under the parent
        // of the app's files directory; the seeding runs only while that file does not exist,
        // which is normally the first launch.
        File file = new File(getFilesDir().getParentFile().getPath() + "/shared_prefs/" + "DotaceNaSatelit" + ".xml");
        if (!file.exists()) {
            // The name must match the one used in the click handlers, or they would read a
            // different file.
            SharedPreferences settings = getSharedPreferences("DotaceNaSatelit", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Seeds question_done as true and visited as false for both prompting buttons, so the
            // first tap on each shows its dialog.
            editor.putBoolean("dotace_na_satelit_question_done_freesat",
                    true);
            editor.putBoolean("dotace_na_satelit_visited_freesat", false);
            editor.putBoolean("dotace_na_satelit_question_done_telly", true);
            editor.putBoolean("dotace_na_satelit_visited_telly", false);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the handlers below see these values even before the file appears.
            editor.apply();
        }

        // The orientation is locked only when the boolean resource is true; otherwise the activity
        // follows the system orientation.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The screen stays on only while this activity's window is shown; the flag goes with the
        // window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        TabHost vyber_zeme = findViewById(android.R.id.tabhost);
        // setup() is required because this activity is not a TabActivity; addTab would fail
        // without it.
        vyber_zeme.setup();

        TabHost.TabSpec spec = vyber_zeme.newTabSpec("CzechRepublic");
        // Each tab shows an existing view from the layout by id rather than starting a separate
        // activity.
        spec.setContent(R.id.CzechRepublic);
        spec.setIndicator(getText(R.string.CzechRepublic));
        vyber_zeme.addTab(spec);

        spec = vyber_zeme.newTabSpec("SlovakRepublic");
        spec.setContent(R.id.SlovakRepublic);
        spec.setIndicator(getText(R.string.SlovakRepublic));
        vyber_zeme.addTab(spec);

        // getDisplayName() returns the locale name in the default locale's own language, so only
        // an exact match with this fixed string selects tab 0; any other locale keeps the first
        // added tab.
        if (Locale.getDefault().getDisplayName().equals("\u010de\u0161tina (\u010cesk\u00e1 republika)")) {
            vyber_zeme.setCurrentTab(0);
        }

        // Checked independently of the test above; when this matches too, tab 1 becomes current,
        // and when neither matches, tab 0 stays selected.
        if (Locale.getDefault().getDisplayName().equals("sloven\u010dina (Slovensko)")) {
            vyber_zeme.setCurrentTab(1);
        }
        btn_freesat = findViewById(R.id.ImgFreeSat);
        btn_freesat.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences settings = getSharedPreferences("DotaceNaSatelit", MODE_PRIVATE);
                // These defaults equal the seeded values, so a missing key behaves like a fresh
                // install: question_done true and visited false.
                Boolean question_done = settings.getBoolean("dotace_na_satelit_question_done_freesat",
                        true);
                Boolean question_visited = settings.getBoolean("dotace_na_satelit_visited_freesat", false);
                //ziskanimu shredpres o to jestli se ptal zda chce navstivit DNS

                if (question_done && !question_visited) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            Satelity.this);
                    builder.setMessage(getString(R.string.AlertTextFreeSat));
                    builder.setTitle(getString(R.string.app_name));
                    builder.setIcon(R.drawable.logo);
                    // A back press or outside touch closes the dialog without running either
                    // button, so no flag is written and the dialog appears again on the next tap.
                    builder.setCancelable(true);
                    // Yes opens the alternative activity; both buttons write identical flags, so
                    // which answer was chosen is not recorded, only that one was given.
                    builder.setPositiveButton(getString(R.string.AlertYes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent nova = new Intent(Satelity.this,
                                            ActivityDotaceNaSatelitFreesat.class);
                                    startActivity(nova);
                                    // This re-fetch shadows the outer settings variable but names
                                    // the same file, so it reads and writes the same data.
                                    SharedPreferences settings = getSharedPreferences("DotaceNaSatelit", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.putBoolean("dotace_na_satelit_question_done_freesat",
                                            true);
                                    editor.putBoolean("dotace_na_satelit_visited_freesat", true);
                                    editor.apply();
                                    // The new activity was already started above; cancel() just
                                    // closes the dialog.
                                    dialog.cancel();
                                }
                            }
                    );
                    // No opens the same activity that later taps reach directly through the
                    // else-if branch.
                    builder.setNegativeButton(getString(R.string.AlertNo),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent nova = new Intent(Satelity.this,
                                            ActivityFreeSat.class);
                                    startActivity(nova);
                                    SharedPreferences settings = getSharedPreferences("DotaceNaSatelit", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.putBoolean("dotace_na_satelit_question_done_freesat",
                                            true);
                                    editor.putBoolean("dotace_na_satelit_visited_freesat", true);
                                    editor.apply();
                                    dialog.cancel();
                                }
                            }
                    );

                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (question_done) {
                    Intent nova = new Intent(Satelity.this,
                            ActivityFreeSat.class);
                    startActivity(nova);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("dotace_na_satelit_question_done_freesat", true);
                    editor.putBoolean("dotace_na_satelit_visited_freesat", true);
                    editor.apply();
                }
            }
        });
        // Returning true consumes the long press, so the normal click handler does not also fire
        // after it.
        btn_freesat.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Intent nova = new Intent(Satelity.this,
                        ActivityFreeSatWeb.class);
                startActivity(nova);
                return true;
            }
        });


        // This button and the ones after it open their activity directly, with no dialog and no
        // preference access.
        btn_skylink = findViewById(R.id.ImgSkylink);
        btn_skylink.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nova = new Intent(Satelity.this, ActivitySkylink.class);
                startActivity(nova);
            }
        });

        btn_skylink.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Intent nova = new Intent(Satelity.this,
                        ActivitySkylinkWeb.class);
                startActivity(nova);
                return true;
            }
        });

        btn_telly = findViewById(R.id.ImgTelly);
        // Same flow as the first prompting button but with its own pair of keys, so each of the
        // two buttons shows its dialog once, independently of the other.
        btn_telly.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences settings = getSharedPreferences("DotaceNaSatelit", MODE_PRIVATE);
                Boolean question_done = settings.getBoolean("dotace_na_satelit_question_done_telly",
                        true);
                Boolean question_visited = settings.getBoolean("dotace_na_satelit_visited_telly", false);
                //ziskanimu shredpres o to jestli se ptal zda chce navstivit DNS

                if (question_done && !question_visited) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            Satelity.this);
                    // Only the message and the Yes target differ from the first button's dialog;
                    // title, icon and cancel behaviour are the same.
                    builder.setMessage(getString(R.string.AlertTextTelly));
                    builder.setTitle(getString(R.string.app_name));
                    builder.setIcon(R.drawable.logo);
                    builder.setCancelable(true);
                    builder.setPositiveButton(getString(R.string.AlertYes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent nova = new Intent(Satelity.this,
                                            ActivityDotaceNaSatelitTelly.class);
                                    startActivity(nova);
                                    SharedPreferences settings = getSharedPreferences("DotaceNaSatelit", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.putBoolean("dotace_na_satelit_question_done_telly",
                                            true);
                                    editor.putBoolean("dotace_na_satelit_visited_telly", true);
                                    editor.apply();
                                    dialog.cancel();
                                }
                            }
                    );
                    builder.setNegativeButton(getString(R.string.AlertNo),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent nova = new Intent(Satelity.this,
                                            ActivityTelly.class);
                                    startActivity(nova);
                                    SharedPreferences settings = getSharedPreferences("DotaceNaSatelit", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.putBoolean("dotace_na_satelit_question_done_telly",
                                            true);
                                    editor.putBoolean("dotace_na_satelit_visited_telly", true);
                                    editor.apply();
                                    dialog.cancel();
                                }
                            }
                    );

                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (question_done) {
                    Intent nova = new Intent(Satelity.this,
                            ActivityTelly.class);
                    startActivity(nova);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("dotace_na_satelit_question_done_telly", true);
                    editor.putBoolean("dotace_na_satelit_visited_telly", true);
                    editor.apply();
                }
            }
        });
        // Long press goes to the web activity whether or not the dialog has been answered; it
        // never touches the flags.
        btn_telly.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Intent nova = new Intent(Satelity.this,
                        ActivityTellyWeb.class);
                startActivity(nova);
                return true;
            }
        });

        // Plain tap and long press pairs follow, one activity each, all started from this
        // activity's context.
        btn_antik_sat = findViewById(R.id.ImgAntikSat);
        btn_antik_sat.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nova = new Intent(Satelity.this, ActivityAntik_Sat.class);
                startActivity(nova);
            }
        });

        btn_antik_sat.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Intent nova = new Intent(Satelity.this,
                        ActivityAntik_SatWeb.class);
                startActivity(nova);
                return true;
            }
        });

        btn_novadigitv = findViewById(R.id.ImgNovaDigiTV);
        btn_novadigitv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nova = new Intent(Satelity.this,
                        ActivityNovaDigiTV.class);
                startActivity(nova);
            }
        });

        btn_novadigitv.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Intent nova = new Intent(Satelity.this,
                        ActivityNovaDigiTVWeb.class);
                startActivity(nova);
                return true;
            }
        });

        btn_magiosat = findViewById(R.id.ImgMagioSat);
        btn_magiosat.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nova = new Intent(Satelity.this, ActivityMagioSat.class);
                startActivity(nova);
            }
        });

        btn_magiosat.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Intent nova = new Intent(Satelity.this,
                        ActivityMagioSatWeb.class);
                startActivity(nova);
                return true;
            }
        });

        // The last button follows the same tap and long-press pattern as the other buttons without
        // a dialog.
        btn_tmobile = findViewById(R.id.ImgTMobile);
        btn_tmobile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nova = new Intent(Satelity.this, ActivityTMobile.class);
                startActivity(nova);
            }
        });

        btn_tmobile.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent nova = new Intent(Satelity.this, ActivityTMobileWeb.class);
                startActivity(nova);
                return true;
            }
        });
    }


    // ZOBRAZENI VOLBY MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The super call runs first; the menu XML is then inflated into the same menu, and the
        // loop restyles every item it produced.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.satelity, menu);

        // The dimension is converted to whole pixels; for example 18dp on a 2.0 density screen
        // gives 36, which becomes the absolute text size of every title.
        int size = getResources().getDimensionPixelSize(R.dimen.menuitem_size);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem ItemMenu = menu.getItem(i);
            // Titles are rebuilt as spans covering the full length, 0 to len, so the size applies
            // to the whole title; an empty title gives a zero-length span.
            SpannableString s = new SpannableString(
                    menu.getItem(i).getTitle().toString());
            int len = s.length();
            s.setSpan(new AbsoluteSizeSpan(size), 0, len,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ItemMenu.setTitle(s);

        }
        // Returning true is required for the menu to be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id starts its target and returns true to mark the selection as consumed;
        // unknown ids fall through to the default case.
        switch (item.getItemId()) {
            case R.id.action_fta01w:
                Intent nova0 = new Intent(Satelity.this, ActivityFTA01W.class);
                startActivity(nova0);
                return true;

            case R.id.action_fta235e:
                Intent nova = new Intent(Satelity.this, ActivityFTA235E.class);
                startActivity(nova);
                return true;

            case R.id.action_vypocetnastaveniparaboly:
                Intent nova4 = new Intent(Satelity.this,
                        ActivityVypocetNastaveniParaboly.class);
                startActivity(nova4);
                return true;

            case R.id.action_orbitalnidraha:
                Intent nova5 = new Intent(Satelity.this,
                        ActivityOrbitalniDraha.class);
                startActivity(nova5);
                return true;

            case R.id.action_email:
                // ACTION_SENDTO with a mailto URI limits matching apps to ones that handle mail
                // addresses; subject and body come from string resources.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "developer@example.com", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.Predmet));
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.TextEmailu));
                // Wrapping in a chooser makes the system show the app picker on every send instead
                // of reusing a default app.
                startActivity(Intent.createChooser(intent, getString(R.string.DokoncitAkci)));

                return true;

            case R.id.action_oaplikaci:
                // The link text comes from resources while the targets are fixed, so translating
                // the strings changes only what is shown.
                String privacy = "<a href=\"http://www.vendor.example/satelity_gp_cs.html\"><b> "
                        + getString(R.string.OchranaSoukromi) + "</b></a>";
                String freesat = "<a href=\"https://www.dotacenasatelit.cz/\">"
                        + getString(R.string.FreeSat) + "</a>";
                String telly = "<a href=\"https://www.satelitpresinternet.cz/\">"
                        + getString(R.string.Telly) + "</a>";

                // This fromHtml overload needs API 24. The resource strings are inserted without
                // escaping, so any markup in them is parsed, and the concatenation order is the
                // display order.
                Spanned spanned = Html.fromHtml(getString(R.string.Verze)
                        + getString(R.string.ExkluzivniDodavatelDat)
                        + getString(R.string.NastaveniParaboly) + privacy
                        + freesat + telly + getString(R.string.Rok)
                        + " <a href=\"http://www.vendor.example/\">vendor.example</a> "
                        + getString(R.string.Copyright), Html.FROM_HTML_MODE_LEGACY);
                // The builder is given the parsed Spanned text so that bold and link markup reach
                // the message view.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getString(R.string.OAplikaciHlavicka));
                alertDialog.setIcon(R.drawable.logo);
                alertDialog.setMessage(spanned);
                alertDialog.setCancelable(true);
                // A null listener means the OK button only closes the dialog.
                alertDialog.setPositiveButton("OK", null);

                AlertDialog alert = alertDialog.create();
                alert.show();

                // Make the textview clickable. Must be called after show()
                ((TextView) alert.findViewById(android.R.id.message))
                        .setMovementMethod(LinkMovementMethod.getInstance());
                // The click on the about item is consumed once the dialog is shown and its links
                // are enabled.
                return true;

            default:
                // Ids not handled here are passed to the framework, which returns false when
                // nothing else handles them.
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * The lint suppression covers the use of Window.FEATURE_ACTION_BAR in the check below.
     */
    @SuppressLint("InlinedApi")
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // The icon tweak applies only to the action bar menu and only when a menu object is given;
        // other panels go straight to the super call.
        if (featureId == Window.FEATURE_ACTION_BAR && menu != null) {
            // Matching on the class's simple name limits the reflective call to the menu
            // implementation that declares setOptionalIconsVisible.
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", boolean.class);
                    m.setAccessible(true);
                    // setAccessible is needed because the method is not public; passing true makes
                    // item icons show beside titles in the menu.
                    m.invoke(menu, true);
                } catch (NoSuchMethodException e) {
                    // When the method is absent, the error is logged and the menu still opens,
                    // just without icons.
                    Log.e("TAG", "onMenuOpened", e);
                } catch (Exception e) {
                    // Any other reflection failure is wrapped in an unchecked exception and thrown
                    // out of onMenuOpened, so the menu does not open.
                    throw new RuntimeException(e);
                }
            }
        }
        // The framework's result decides whether the menu opens; this method only adjusts icon
        // visibility first.
        return super.onMenuOpened(featureId, menu);
    }
}
