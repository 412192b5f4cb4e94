/*
 * Shows a scrolling list of audio tracks inside a fragment, with a banner ad, rate/subscribe/share
 * buttons and a play/pause control for playback that is already running elsewhere. onCreateView
 * builds the list through CustomAdapter1 and publishes a MyOnClickListener in a static field,
 * which the adapter attaches to every row. A row tap resolves the row's adapter position and calls
 * playOnItemClick. That call opens MusicPlayerActivity with the track's file name and index and,
 * for some positions, loads a full-screen ad. The play/pause control reads and drives the
 * MediaPlayer held in MusicPlayerActivity.MyServiceData.mp, and its visibility is recomputed on
 * view creation and on every resume.
 */
package com.hd.prayer.Islamic.audio;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.hd.prayer.Islamic.R;
import com.hd.prayer.Islamic.SocialSharingClass;
import com.hd.prayer.Islamic.video.RecyclerViewClickListener;

/**
 * Acts as its own click listener for the three sharing buttons and the play/pause control, and as
 * the RecyclerViewClickListener handed to adapters.
 */
public class AudioMainActivity extends Fragment implements RecyclerViewClickListener,View.OnClickListener {

    /**
     * Row titles shown by the list. Index i here, prgmImages[i] and case i in playOnItemClick must
     * describe the same track, so all three cover 15 entries, and adding a track means extending
     * each of them.
     */
    public static String[] prgmNameList = {"Azan || \u0627\u0630\u0627\u0646","ALI MOLA ALI DAM DAM || \u0639\u0644\u06cc \u0645\u0648\u0644\u0627 \u0639\u0644\u06cc \u062f\u0645 \u0688\u0645","Milad Raza Qadri || \u0645\u06cc\u0644\u0627\u062f \u0631\u0636\u0627 \u0642\u0627\u062f\u0631\u06cc","Surah ArRehman || \u0633\u0648\u0631\u0629 \u0627\u0644\u0631\u062d\u0645\u0627\u0646",
            "Ya Rabbana Irhamalana Tere Ghar Ke || \u06cc\u0627 \u0631\u0628\u0646\u0627 \u0627\u0631\u062d\u0645\u0644\u0627\u0646\u0627 \u062a\u06cc\u0631\u06d2 \u06af\u06be\u0631 \u06a9\u06cc",    "Ramzan Kids Special || \u0631\u0645\u0636\u0627\u0646 \u06a9\u0688\u0632 \u0627\u0633\u067e\u06cc\u0634\u0644",
            "Surah Yasin Yaseen || 36\u0633\u0648\u0631\u06c3 \u06cc\u0633", "The 99 Names || \u0623\u0633\u0645\u0627\u0621 \u0627\u0644\u0644\u0647 \u0627\u0644\u062d\u0633\u0646\u0649","Six 6 Kalimas in Islam || \u0627\u0633\u0644\u0627\u0645 \u0645\u06cc\u06ba \u0686\u06be 6 \u06a9\u0644\u0645\u0627\u062a","Beautiful Kallam || \u062d\u0633\u0628\u06cc \u0631\u0628\u06cc \u062c\u0644 \u0627\u0644\u0644\u06c1 \u0645\u0627\u0641\u06cc \u0642\u0644\u0628\u06cc",
            "Beautiful Naat Sharif || \u062e\u0648\u0628\u0635\u0648\u0631\u062a \u0646\u0639\u062a \u0634\u0631\u06cc\u0641", "Ya Rabbe Mustafa to Mujhe Hajj Pa Bula || \u06cc\u0627 \u0631\u0628be \u0645\u0635\u0637\u0641\u06cc\u0670 \u0633\u06d2 \u0645\u062c\u06d2 \u062d\u062c \u067e\u0627 \u0628\u0648\u0644\u0627","Zindagi Ek Kiraye Ka Ghar Hai || \u0632\u0646\u062f\u06af\u06cc\u0627\u06ba \u0627\u06cc\u06a9 \u06a9\u0631\u0626\u06d2 \u06a9\u0627 \u06af\u06be\u0631 \u06c1\u06d2",
            "Mera Dil Badal De || \u0645\u06cc\u0631\u0627 \u062f\u0644 \u0628\u0627\u062f\u0644 \u0688\u06cc", "TajdareHaram || \u062a\u0627\u062c\u062f\u0627\u0631\u062d\u0631\u0645"};
    /**
     * Row icons matched by position to prgmNameList; CustomAdapter1 binds imageId[i] beside
     * result[i], so both arrays must stay the same length and order.
     */
    public static int[] prgmImages = {R.drawable.aarti,R.drawable.chaupai, R.drawable.kirtan,
            R.drawable.audio2_karkirpakare,R.drawable.audio3_koiaanmilaw, R.drawable.audi04_tumrodayamere, R.drawable.audio5_auosajna,
            R.drawable.l_satguru_pargateya, R.drawable.l_gurunanakardas, R.drawable.l_bhaiardas,R.drawable.satnamsatnam,R.drawable.beautif,R.drawable.ekonkar,R.drawable.hr5,R.drawable.hr4};
    private AdView mAdView;
    AppCompatButton rateUs,subscribeUs,shareUs;
    Context context;
    InterstitialAd mInterstitialAd;
    Intent musicIntent;
    AppCompatImageView playPause;
    MediaPlayer mp;

    CustomAdapter1 adapter;
    RecyclerView recyclerView;
    /**
     * Static so CustomAdapter1 can attach it to rows in onCreateViewHolder without a reference to
     * the fragment. It is set in onCreateView before the adapter is installed and cleared in
     * onDestroyView, so rows created after that get a null listener.
     */
    static View.OnClickListener myOnClickListener;

    int Color=android.graphics.Color.BLACK;
    public static String[] prgmNameList2 = new String[1];
    public static String[] prgmNameList11 = new String[1];
    ListView lv,lv1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.audio_main,container,false);

        // Kept for the SocialSharingClass calls in onClick, which run after view creation.
        context = getActivity();
        mp = new MediaPlayer();
        rateUs=view.findViewById(R.id.rateUs);
        subscribeUs=view.findViewById(R.id.subscribeUs);
        shareUs=view.findViewById(R.id.shareus);
        playPause=view.findViewById(R.id.playPause);
        rateUs.setOnClickListener(this);
        subscribeUs.setOnClickListener(this);
        shareUs.setOnClickListener(this);
        playPause.setOnClickListener(this);

        // The control and its parent container are shown only while the shared player is playing,
        // and copying the visibility to the parent hides or shows the whole container together
        // with the button.
        if (MusicPlayerActivity.MyServiceData.mp.isPlaying()){
            playPause.setVisibility(View.VISIBLE);
        }else playPause.setVisibility(View.GONE);
        ((View) playPause.getParent()).setVisibility(playPause.getVisibility());


        mAdView = view.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The Mobile Ads SDK is initialized on every view creation, before the banner request is
        // sent by loadAd.
        MobileAds.initialize(getContext(),
               "ca-app-pub-0000000000000000/0000000000");
        mAdView.loadAd(adRequest);
        // Must be created before setAdapter below, because the adapter reads this static field
        // when it inflates each row.
        myOnClickListener = new AudioMainActivity.MyOnClickListener(getActivity());
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passes the two parallel static arrays; the adapter takes its item count from the length
        // of prgmNameList.
        adapter = new CustomAdapter1(getActivity(), AudioMainActivity.prgmNameList,prgmImages
        );
        recyclerView.setAdapter(adapter);

        return view;
    }
    /**
     * Maps an adapter position to an asset file name and starts MusicPlayerActivity with the
     * extras Audio_name and Position. Positions 1, 4, 7, 9 and 14 also request an interstitial
     * after the activity is launched. A position outside 0 to 14, such as RecyclerView.NO_POSITION
     * (-1) for a row that is no longer bound, matches no case and does nothing.
     */
    public void playOnItemClick(int position){

        switch (position) {

            case 0:
                // Each case builds a fresh Intent into the shared field, so the field holds only
                // the most recent launch.
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "aarti.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                break;
            case 1:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "chaupi.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                // The ad loads asynchronously; it is shown from the ad listener once loading
                // finishes, not at this point.
                adfullscreen();
                break;
            case 2:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "kirtan_sohila.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                break;
            case 3:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "audio2_karkirpa.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                break;
            case 4:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "audio3_koieaan.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                adfullscreen();
                break;
            case 5:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "audio4_tumkaro.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                break;
            case 6:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "audio5_aavosajna.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                break;
            case 7:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "Satguru_Pargateya.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                adfullscreen();
                break;
            case 8:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "Guru_NanakArdas.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                break;
            case 9:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "Bhai_Tarlochan.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                adfullscreen();
                break;
            case 10:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "d_satnaamsatnamwaheguru.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                break;
            case 11:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "bestshabad.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                break;
            case 12:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "ekonkar.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                break;

            case 13:
        musicIntent = null;
        musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
        musicIntent.putExtra("Audio_name", "A_hau_nimakh_na_shoda_ji.mp3");
        musicIntent.putExtra("Position", position);
        startActivity(musicIntent);
        break;

            case 14:
                musicIntent = null;
                musicIntent = new Intent(getActivity(), MusicPlayerActivity.class);
                musicIntent.putExtra("Audio_name", "A_Darshan_Pyaas.mp3");
                musicIntent.putExtra("Position", position);
                startActivity(musicIntent);
                adfullscreen();
                break;



        }

        }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onStart() {
        super.onStart();
    }



    /**
     * Playback may have started or stopped while MusicPlayerActivity was in front, so the
     * control's visibility is recomputed here the same way as in onCreateView. The banner is
     * resumed to match the pause in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAdView.resume();
        if (MusicPlayerActivity.MyServiceData.mp.isPlaying()){
            playPause.setVisibility(View.VISIBLE);
        }else playPause.setVisibility(View.GONE);
        ((View) playPause.getParent()).setVisibility(playPause.getVisibility());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void onPause() {
        // The banner is paused before the superclass call and resumed again in onResume.
        mAdView.pause();
        super.onPause();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroyView() {
        // Releases the fragment's own MediaPlayer, not the shared one in MyServiceData. It then
        // clears the static listener, so the static field no longer refers to this fragment
        // through the inner class instance.
        mAdView.destroy();
        mp.release();
        myOnClickListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Creates a new interstitial on each call, replacing mInterstitialAd, and shows it from
     * onAdLoaded. Because loading is asynchronous, the ad appears some time after this method
     * returns.
     */
    public void adfullscreen(){
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { showInterstitial();
            }
        });
    }

    /**
     * The isLoaded guard means show is called only for an ad that has finished loading.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }



    /**
     * Row click handler installed on every list row through the static myOnClickListener field. As
     * an inner class it reads the fragment's recyclerView and playPause fields and calls the
     * fragment's playOnItemClick.
     */
    public class MyOnClickListener implements View.OnClickListener {

        private final Context context;

        private MyOnClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // getChildAdapterPosition turns the tapped row view into its adapter index; for
            // example, the third row gives 2, which launches kirtan_sohila.mp3.
            final int selectedItemPosition=recyclerView.getChildAdapterPosition(v);
            playPause.setImageResource(R.drawable.btn_pause);
            // The new thread does nothing but post playOnItemClick back to the UI thread, so the
            // launch runs on the main thread after this click callback has returned.
            Thread thread=new Thread(new Runnable() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            playOnItemClick(selectedItemPosition);

                        }
                    });
                }
            });
            thread.start();

        }

        /**
         * Loads an ad the same way as the fragment's adfullscreen, but uses the context captured
         * in the constructor. It writes the fragment's mInterstitialAd field, and its onAdLoaded
         * calls this class's showInterstitial.
         */
        public void adfullscreen(){
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() { showInterstitial();
                }
            });
        }

        private void showInterstitial() {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * Dispatches by view id to the three sharing actions and the play/pause control. The
     * play/pause branch toggles the shared player in MusicPlayerActivity.MyServiceData and sets
     * the icon to the action now available: play after pausing, pause after starting.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rateUs:
                SocialSharingClass.rateUs(context);
                break;
            case R.id.subscribeUs:
                SocialSharingClass.subscribeMe(context);
                break;
            case R.id.shareus:
                SocialSharingClass.shareMe(context);
                break;
            case  R.id.playPause:
                if (MusicPlayerActivity.MyServiceData.mp.isPlaying()){
                    if (MusicPlayerActivity.MyServiceData.mp!=null){
                      playPause.setImageResource(R.drawable.btn_play);
                        MusicPlayerActivity.MyServiceData.mp.pause();
                    }
                }else{

                    if (MusicPlayerActivity.MyServiceData.mp!=null){
                        playPause.setImageResource(R.drawable.btn_pause);
                        MusicPlayerActivity.MyServiceData.mp.start();
                    }
                }
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
    adapter=new CustomAdapter1(context,this);

    }
}
