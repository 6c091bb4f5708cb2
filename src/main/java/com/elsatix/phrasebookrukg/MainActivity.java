/*
 * Home screen: a category list with a navigation drawer and an options menu. onCreate sets up ads,
 * the toolbar and the drawer toggle, and requests an interstitial ad. It loads categories into the
 * package-private categories field and attaches an adapter and a click listener built with this
 * activity. Drawer items open other screens or send share and view intents, and Back first closes
 * an open drawer. A rating prompt is checked on every creation.
 */
package com.elsatix.phrasebookrukg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.elsatix.phrasebookrukg.c.DatabaseHelper;
import com.elsatix.phrasebookrukg.d.Phrase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import hotchemi.android.rate.AppRate;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    ArrayList<Phrase> categories;
    InterstitialAd interstitialAd;

    /**
     * Handles every drawer item, then always closes the drawer and returns true, so even an
     * unknown id counts as handled.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_fav) {
            //FAV BTN
            if(this.interstitialAd.isLoaded()){
                interstitialAd.show();}
            else {
                Intent intent = new Intent(MainActivity.this, Fav_Activity.class);
                startActivity(intent);
            }
            //INTERS
            interstitialAd.setAdListener(new OpenFavoritesAdCallback(this));
        }
        else if (id == R.id.nav_inst) {
            //INST BTN
            Intent intent = new Intent(MainActivity.this,Instruction_list.class);
            startActivity(intent);

        } else if (id == R.id.nav_sea) {
            //SEA BTN
            Intent intent = new Intent(MainActivity.this,Search.class);
            startActivity(intent);

        } else if (id == R.id.nav_share) {
            //APP SHARE BTN
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // The shared text is the app name and the store link from string resources, on two
            // lines.
            i.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)+"\n"+getString(R.string.LinkAppStore));
            // The chooser makes the user pick the receiving app each time instead of going to a
            // saved default.
            startActivity(Intent.createChooser(i, "Поделиться"));

        } else if (id == R.id.nav_more) {
            //MORE APP BTN
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.more_link)));
            startActivity(intent);

        } else if (id == R.id.nav_send) {
            //MARKET BTN
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.market_uri)));
            startActivity(i);

        } else if (id == R.id.nav_sett) {
            //SETTING BTN
            Intent intent = new Intent(MainActivity.this,Setting.class);
            startActivity(intent);

        }

        // Reached after every branch, so each drawer item, favorites included, closes the drawer.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //APP LEVEL APP ID
        MobileAds.initialize(this, getString(R.string.appAdsID));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle is added as a drawer listener and synced so the toolbar icon matches whether
        // the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //INTERS
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Ad_Unit));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        //CAT LIST FRAG___________________________
        categories = new ArrayList<>();
        DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
        // Must be assigned before CategoryGridAdapter is created, since the adapter reads categories.
        categories = helper.getCategories();
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(new CategoryGridAdapter(this));
        listView.setOnItemClickListener(new CategoryItemClickListener(this));

        // The rating library waits for at least 1 install day and 3 launches, with a 1-day remind
        // interval. The next call shows the dialog only when those conditions are met.
        AppRate.with(this).setInstallDays(1).setLaunchTimes(3).setRemindInterval(1).monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_info) {
            Intent intent = new Intent(MainActivity.this,info.class);
            startActivity(intent);
            return true;
            }
        return super.onOptionsItemSelected(item);
    }
}
