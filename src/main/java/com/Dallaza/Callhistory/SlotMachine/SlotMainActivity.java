/*
 * Runs a three-reel slot game that spends a stored spin count, pays random point rewards for
 * matching symbols, and lets the player buy or exchange for more spins. Every counter lives in the
 * preferences behind AppUtils as a decimal string, so each handler reads, parses, changes and
 * writes the value back instead of keeping totals in fields. A spin decrements the count, scrolls
 * each WheelView a random distance, and posts a message to spinHandler one second after the scroll
 * time. By then the reels' finish listeners have stored the landing indices that the handler
 * compares. onCreate also sizes the reels and the surrounding layouts from the screen dimensions.
 */
package com.Dallaza.Callhistory.SlotMachine;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Dallaza.Callhistory.EarnCommonMoney.MainAppController;
import com.Dallaza.Callhistory.R;
import com.Dallaza.Callhistory.VideoUIData.EarnHistoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ActivityUtils;
import unnamed.AdLoader;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.SlotElement;
import unnamed.TitleSpan;

public class SlotMainActivity extends BaseActivity {

    
    /**
     * Landing item indices, written by each reel's scroll-finished listener and read only when
     * spinHandler handles message 0. They keep the previous spin's values until a reel reports
     * again.
     */
    private int leftResult;
    private int middleResult;
    private int rightResult;
    WheelView leftReel, middleReel, rightReel;
    List<SlotElement> leftItems, middleItems, rightItems;
    private TextView pointsText;
    Button slotLeftButton;
    RelativeLayout popupLayout;
    LinearLayout exchangeLayout;
    LinearLayout buySpinLayout;
    TextView buyPriceText;
    RelativeLayout reelContainer;
    RelativeLayout backgroundLayout;
    ImageView logoImage;
    ImageView closeImage;
    Random random;
    /**
     * Scroll animation length in milliseconds. The result check is posted at spinDuration + 1000,
     * which is 4500 ms, so all three reels have stopped first.
     */
    private final int spinDuration = 3500;
    /**
     * Added to every scroll distance. At 0 the distances run from 8000 to 16000.
     */
    private final int initialOffset = 0;
    Button spinButton;
    /**
     * Created once in onCreate and released in onDestroy. Every spin calls start on this same
     * instance.
     */
    MediaPlayer spinSound;
    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored points at every resume, so changes made while another screen was open
        // show here. addPoints and the popup close button call onResume directly to reuse this
        // refresh.
        this.pointsText.setText(""+AppUtils.getPoints());
        
    }
    
    /**
     * Adds the same amount to both the "point" total and the "tempPoint" counter. For example,
     * stored values 40 and 5 with addPoint 10 become 50 and 15. Integer.parseInt throws
     * NumberFormatException if either stored value is not a decimal integer, and that happens
     * before anything is written.
     */
    public void addPoints(int addPoint) {
        
        int tempPoint = Integer.parseInt(AppUtils.getTempPoints());
        int newPoint = Integer.parseInt(AppUtils.getPoints());
        tempPoint = tempPoint + addPoint;
        AppUtils.putValue("point", String.valueOf((newPoint + addPoint)));
        AppUtils.putValue("tempPoint", String.valueOf(tempPoint));
        onResume();
    }
    
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_slot_main);
        // The preferences must be opened before any AppUtils getter below, because the slot label
        // and every click handler read from them.
        AppUtils.openPreferences("UserData");
        this.popupLayout = this.findViewById(R.id.slotSlotPopup);
        this.closeImage = findViewById(R.id.closeButton);
        this.pointsText = findViewById(R.id.pointsText);
        if (getActionBar() != null)
        {
            getActionBar().setTitle(this.styleTitle(getResources().getString(R.string.app_name)));
        }
        this.random = new Random();
        this.spinSound = MediaPlayer.create(this, R.raw.spin_wheel);
        this.leftReel = this.findViewById(R.id.leftReel);
        this.middleReel = this.findViewById(R.id.middleReel);
        this.rightReel = this.findViewById(R.id.rightReel);
        this.leftItems = new ArrayList<SlotElement>();
        this.middleItems = new ArrayList<SlotElement>();
        this.rightItems = new ArrayList<SlotElement>();

        // Each SlotItem pairs a reel number (1 left, 2 middle, 3 right) with an index from 0 to 3
        // into that reel's drawable array. The list order is the order in which the reel shows its
        // items.
        this.leftItems.add(new SlotItem(1,0));
        this.leftItems.add(new SlotItem(1,1));
        this.leftItems.add(new SlotItem(1,2));
        this.leftItems.add(new SlotItem(1,3));
        this.leftReel.setSlotItems(this.leftItems);

        this.middleItems.add(new SlotItem(2,0));
        this.middleItems.add(new SlotItem(2,1));
        this.middleItems.add(new SlotItem(2,2));
        this.middleItems.add(new SlotItem(2,3));
        this.middleReel.setSlotItems(this.middleItems);

        this.rightItems.add(new SlotItem(3,0));
        this.rightItems.add(new SlotItem(3,1));
        this.rightItems.add(new SlotItem(3,2));
        this.rightItems.add(new SlotItem(3,3));
        this.rightReel.setSlotItems(this.rightItems);

        this.leftReel.setNumberOfVisibleItems(2);
        this.middleReel.setNumberOfVisibleItems(2);
        this.rightReel.setNumberOfVisibleItems(2);
                
        // The reported item is the reel's landing index. Storing it here is what lets spinHandler
        // judge the spin later.
        this.leftReel.setScrollFinishedListener(new WheelView.ScrollFinishedListener() {
            @Override
            public void onScrollFinished(int item) {
                SlotMainActivity.this.leftResult = item;
            }
        });

        this.middleReel.setScrollFinishedListener(new WheelView.ScrollFinishedListener() {
            @Override
            public void onScrollFinished(int item) {
                SlotMainActivity.this.middleResult = item;
            }
        });

        this.rightReel.setScrollFinishedListener(new WheelView.ScrollFinishedListener() {
            @Override
            public void onScrollFinished(int item) {
                SlotMainActivity.this.rightResult = item;
            }
        });

        this.spinButton = this.findViewById(R.id.spinButton);
        slotLeftButton = this.findViewById(R.id.leftSlotButton);
        this.exchangeLayout = this.findViewById(R.id.exchangeLayout);
        this.buySpinLayout = this.findViewById(R.id.buySpinLayout);
        this.buyPriceText = this.findViewById(R.id.buyPriceText);

        // Shows the count at creation time. spinHandler and the popup close button refresh it
        // later.
        slotLeftButton.setText(("Slot Left : "+AppUtils.getSlots()));
        this.spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            
                // With zero spins left, the buy/exchange popup opens instead of a spin. closeImage
                // hides the popup again.
                if(Integer.parseInt(AppUtils.getSlots())==0)
                {
                    popupLayout.setVisibility(View.VISIBLE);
                    
                }
                else 
                {
                    // A spin only proceeds while the button label reads exactly "Spin". Any other
                    // label leads to the wait dialog instead.
                    if(SlotMainActivity.this.spinButton.getText().toString().equals("Spin"))
                    {
                        spinSound.start();
                        
                // The spin is charged before the reels move, so it is spent even if the screen
                // closes mid-spin. The visible label changes only when spinHandler runs.
                AppUtils.putValue("slot", String.valueOf(Integer.parseInt(AppUtils.getSlots())-1));
                            
                        // Stays disabled until spinHandler re-enables it, so a second spin cannot
                        // start while the reels move.
                        SlotMainActivity.this.spinButton.setEnabled(false);
                        // nextInt(9) gives 0 to 8, so each reel scrolls 8000 + r * 1000. For
                        // example, r = 3 scrolls 11000. Each reel draws its own r, so the reels
                        // can land on different items.
                        int leftRandom = SlotMainActivity.this.random.nextInt(9);
                        SlotMainActivity.this.leftReel.scroll(initialOffset + 8000 + (leftRandom * 1000), spinDuration);
                        int middleRandom = SlotMainActivity.this.random.nextInt(9);
                        SlotMainActivity.this.middleReel.scroll(initialOffset + 8000 + (middleRandom * 1000), spinDuration);
                        int rightRandom = SlotMainActivity.this.random.nextInt(9);
                        SlotMainActivity.this.rightReel.scroll(initialOffset + 8000 + (rightRandom * 1000), spinDuration);
                        Message message = Message.obtain();
                        message.what = 0;
                        // Message 0 arrives 4500 ms after the click, after the 3500 ms scrolls, so
                        // the listeners have stored all three results.
                        spinHandler.sendMessageDelayed(message, spinDuration + 1000);
                    }
                    else
                    {
                        showWaitDialog();
                    }
                }
                
            }
        });
        
        
        this.buySpinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.animateClick(buySpinLayout);
                                AppUtils.playSound(R.raw.clicksound);

                // Each tap adds one spin and 10 points with no cost check, and shows an ad through
                // ActivityUtils.
                AppUtils.putValue("slot", String.valueOf(Integer.parseInt(AppUtils.getSlots())+1));
                ActivityUtils.showAd(SlotMainActivity.this);
                
                MainAppController.pointsAnimation(buySpinLayout, buyPriceText).start();
                addPoints(10);
                
            }
         });
        
        this.exchangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.animateClick(exchangeLayout);
                                AppUtils.playSound(R.raw.clicksound);

                // Costs 50 points for 5 spins: 120 points become 70, and the spin count rises by
                // 5. Below 50 nothing is stored and only a toast appears. The points label catches
                // up when the popup is closed, because that handler calls onResume.
                if (Integer.parseInt(AppUtils.getPoints()) >= 50) {
                AppUtils.putValue("slot", String.valueOf(Integer.parseInt(AppUtils.getSlots())+5));
                AppUtils.putValue("point",String.valueOf(Integer.parseInt(AppUtils.getPoints())-50));
                Toast.makeText ( SlotMainActivity.this , "You Got 5 Slot" , Toast.LENGTH_SHORT ).show ( ) ;          
                } else
                    Toast.makeText(SlotMainActivity.this, "You have not enough coins", Toast.LENGTH_SHORT).show();
            }
        });

        this.closeImage.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                
                // Both labels are refreshed on close, because an exchange or purchase in the popup
                // may have changed the spin and point counts.
                popupLayout.setVisibility(View.GONE);
                slotLeftButton.setText(("Slot Left : "+AppUtils.getSlots()));
                onResume();
                
            }
        });

        
        // Sizes the three reels to share 95% of the screen width and 45% of its height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int h = displayMetrics.heightPixels;
        int w = displayMetrics.widthPixels;

        final float scale = getResources().getDisplayMetrics().density;
        // Converts 1 dp to pixels, rounded to nearest. At density 3 this is (int) 3.5 = 3.
        int margin = (int) (1 * scale + 0.5f);

        int reelContainerWidth = (95 * w) / 100;
        int containerHeight = (45 * h) / 100;

        // Two margins are removed because only the middle and right reels get a left margin. A
        // 1080 x 1920 screen at density 3 gives a 1026 px container and a reel width of (1026 - 6)
        // / 3 = 340, with a height of 864.
        int reelWidth = (reelContainerWidth - (2 * margin)) / 3;
        
        // Adjust left reel
        LayoutParams leftParams = leftReel.getLayoutParams();
        leftParams.width = reelWidth;
        leftParams.height = containerHeight;
        
        // Adjust middle reel
        LayoutParams middleParams = middleReel.getLayoutParams();
        // The LinearLayout.LayoutParams casts below require the reels' parent to be a
        // LinearLayout. Any other parent type throws ClassCastException.
        middleParams.width = reelWidth;
        middleParams.height = containerHeight;
        ((LinearLayout.LayoutParams) middleParams).leftMargin = margin;
        
        // Adjust right reel
        LayoutParams rightParams = rightReel.getLayoutParams();
        rightParams.width = reelWidth;
        rightParams.height = containerHeight;
        ((LinearLayout.LayoutParams) rightParams).leftMargin = margin;

        // Reads the screen size again through the Display getters. These values drive the
        // container, background and logo sizes below.
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        
        reelContainer = this.findViewById(R.id.reelContainer);
        backgroundLayout = this.findViewById(R.id.backgroundLayout);
        logoImage = this.findViewById(R.id.logoImage);
        
        // The container is 97% of the width plus 5 px wide, and 45% of the width high. A 1080 px
        // width gives 1052 by 486, centered in the parent.
        RelativeLayout.LayoutParams   containerParams = new RelativeLayout.LayoutParams(((97 * width) / 100)+5, (45 * width) / 100);
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        reelContainer.setLayoutParams(containerParams);
        
        // The background is 95% of the width by half the height, centered.
        RelativeLayout.LayoutParams  bgparam = new RelativeLayout.LayoutParams((95 * width) / 100, (50 * height) / 100);
        bgparam.addRule(RelativeLayout.CENTER_IN_PARENT);
        backgroundLayout.setLayoutParams(bgparam);
        
        // The logo is 70% by 40% of the width, centered horizontally. Its top margin is 10% of the
        // width, which is 108 px on a 1080 px screen.
        RelativeLayout.LayoutParams  logoparam = new RelativeLayout.LayoutParams((70 * width) / 100, (40 * width) / 100);
        logoparam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        logoparam.setMargins(0, (10  * width) / 100, 0, 0);
        logoImage.setLayoutParams(logoparam);
        
        pointsText.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Tapping the points total opens EarnHistoryActivity through ActivityUtils and
                // passes "false" as its extra argument.
                ActivityUtils.openActivity(SlotMainActivity.this,EarnHistoryActivity.class , "false");
                
            }
        });
        

        
        
    }

    /**
     * Created in a field initializer with no Looper argument, so it binds to the thread that
     * builds the activity, the main thread. Its callbacks can therefore update views directly.
     */
    private Handler spinHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {

            if(message.what == 0) {

            // Re-enables spinning and shows the count that was decremented at the click.
            SlotMainActivity.this.slotLeftButton.setText(("Slot Left : "+AppUtils.getSlots()));
             SlotMainActivity.this.spinButton.setEnabled(true);
                
                
                // A triple counts when all three results are equal and between 1 and 4. This test
                // runs first, so a 2, 2, 2 landing pays only this tier and not a pair.
                if(((SlotMainActivity.this.leftResult == 1) && (SlotMainActivity.this.middleResult == 1) && (SlotMainActivity.this.rightResult == 1)) ||
                  ((SlotMainActivity.this.leftResult == 2) && (SlotMainActivity.this.middleResult == 2) && (SlotMainActivity.this.rightResult == 2)) ||
                  ((SlotMainActivity.this.leftResult == 3) && (SlotMainActivity.this.middleResult == 3) && (SlotMainActivity.this.rightResult == 3)) ||
                  ((SlotMainActivity.this.leftResult == 4) && (SlotMainActivity.this.middleResult == 4) && (SlotMainActivity.this.rightResult == 4))) {
        //3 in row
                    
                    
                    Random rand = new Random();
                    // nextInt(15) yields 0 to 14, so a triple pays 66 to 80 points. The amount is
                    // added to both "point" and "Extratemp".
                    final int  n = rand.nextInt(15) + 66;
                    
                    AppUtils.putValue("point", ""+(Integer.parseInt(AppUtils.getPoints())+n));
                    AppUtils.putValue("Extratemp", String.valueOf(Integer.parseInt(AppUtils.getString("Extratemp"))+n));
                    pointsText.setText(""+AppUtils.getPoints());
                    
                    // The win dialog opens one second after the label updates. n is final so the
                    // runnable can capture it.
                    spinHandler.postDelayed(new Runnable() {
                        
                        @Override
                        public void run() {
                            showWinDialog("" + n);
                        }
                    }, 1000);
                    
                    showMatchMessage(1);
                }
                else if(((SlotMainActivity.this.leftResult == 1) && (SlotMainActivity.this.middleResult == 1)) ||
                        ((SlotMainActivity.this.leftResult == 2) && (SlotMainActivity.this.middleResult == 2)) ||
                        ((SlotMainActivity.this.leftResult == 3) && (SlotMainActivity.this.middleResult == 3)) ||
                        ((SlotMainActivity.this.leftResult == 4) && (SlotMainActivity.this.middleResult == 4))) {
                    
                    // A left and middle pair pays nextInt(11) + 20, which is 20 to 30 points. A
                    // spin matching both pairs is already a triple, so at most one pair branch
                    // runs.
                    Random rand = new Random();
                    final int  n = rand.nextInt(11) + 20;
                    AppUtils.putValue("point", ""+(Integer.parseInt(AppUtils.getPoints())+n));
                    AppUtils.putValue("Extratemp", String.valueOf(Integer.parseInt(AppUtils.getString("Extratemp"))+n));
                    pointsText.setText(""+AppUtils.getPoints());
                    spinHandler.postDelayed(new Runnable() {
                        
                        @Override
                        public void run() {
                            showWinDialog(""+n);
                        }
                    }, 1000);
                    showMatchMessage(2);
            
                }
                else if(((SlotMainActivity.this.rightResult == 1) && (SlotMainActivity.this.middleResult == 1)) ||
                        ((SlotMainActivity.this.rightResult == 2) && (SlotMainActivity.this.middleResult == 2)) ||
                        ((SlotMainActivity.this.rightResult == 3) && (SlotMainActivity.this.middleResult == 3)) ||
                        ((SlotMainActivity.this.rightResult == 4) && (SlotMainActivity.this.middleResult == 4)))
                    {
                    
                    Random rand = new Random();
                    // The right and middle pair pays the same 20 to 30 points. A left and right
                    // match with a different middle pays nothing.
                    final int  n = rand.nextInt(11) + 20;
                    AppUtils.putValue("point", ""+(Integer.parseInt(AppUtils.getPoints())+n));
                    AppUtils.putValue("Extratemp", String.valueOf(Integer.parseInt(AppUtils.getString("Extratemp"))+n));
                    pointsText.setText(""+AppUtils.getPoints());
                    spinHandler.postDelayed(new Runnable() {
                        
                        @Override
                        public void run() {
                            showWinDialog(""+n);
                        }
                    }, 1000);
                    
                    showMatchMessage(3);
        
                }
        
                // The bounce runs after every spin, whether or not it paid.
                MainAppController.bounceAnimation(SlotMainActivity.this.spinButton).start();


            }
        }
    };

    /**
     * One reel symbol. type picks the drawable array and imageIndex picks the picture in it. The
     * reel calls createView to build its view.
     */
    class SlotItem implements SlotElement {

        int type;
        int imageIndex;
        public SlotItem(int type , int i) {
            this.type = type;
            this.imageIndex = i;
        }

        @Override
        public View createView() {
            LayoutInflater inflater = getLayoutInflater();
            // Inflated without a parent; the reel attaches the returned view itself.
            View slotView = inflater.inflate(R.layout.slot_element_layout, null, false);
            ImageView imageSlot = slotView.findViewById(R.id.imageElement);
            // imageIndex must be 0 to 3 or the array lookup throws ArrayIndexOutOfBoundsException.
            // A type outside 1 to 3 keeps whatever image the layout sets.
            if(type == 1)
                     imageSlot.setImageResource(leftDrawables[imageIndex]);
            else if(type == 2)
             imageSlot.setImageResource(middleDrawables[imageIndex]);
            else if(type == 3)
                 imageSlot.setImageResource(rightDrawables[imageIndex]);
            return slotView;
        }
    }

    /**
     * The order matches the SlotItem indices, and all three arrays share it, so equal indices on
     * different reels show the same picture.
     */
    private final int[] leftDrawables = {
        R.drawable.red_chilly, R.drawable.orange, R.drawable.banana, R.drawable.watermalon
    };


    private final int[] middleDrawables = {
        R.drawable.red_chilly, R.drawable.orange, R.drawable.banana, R.drawable.watermalon
    };

    private final int[] rightDrawables = {
        R.drawable.red_chilly, R.drawable.orange, R.drawable.banana, R.drawable.watermalon  
    };


    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and runnable, so neither the result check nor
        // a delayed win dialog runs after destruction.
        spinHandler.removeCallbacksAndMessages(null);
        // spinSound cannot be started after release, so this must remain the last use of it.
        this.spinSound.release();
    }
    
    /**
     * Plays a sound, opens the win dialog with an ad from AdLoader in its frame, and reports the
     * amount n, which arrives already formatted as text.
     */
    public void showWinDialog(String n) {
        AppUtils.playSound(R.raw.bit_con);
        final Dialog dialog = new Dialog(this,R.style.AppDialogTheme);
        dialog.setContentView(R.layout.alertdialog);
         final FrameLayout adView = dialog.findViewById(R.id.adView);
        ImageView adCloseImage = dialog.findViewById(R.id.closeImage);
        final AdLoader adLoader = new AdLoader();

        adLoader.loadAd(SlotMainActivity.this, adView, adCloseImage);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the back key does not close it; only the done button dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        TextView msgtext = dialog.findViewById(R.id.alertText);
        
        final Button btnOK = dialog.findViewById(R.id.doneButton);
        // A scratch status of "0" adds the scratch card wording. This method only reads that
        // status and never changes it.
        if(AppUtils.getScratchStatus().equals("0"))
            msgtext.setText("You won "+n+" points, and get 1 scratch card!");
        else
            msgtext.setText("You won "+n+" points!");
        
        btnOK.setOnClickListener(new View.OnClickListener() {
            

            @Override
            public void onClick(View arg0) {
                AppUtils.playSound(R.raw.clicksound);
                AppUtils.animateClick(btnOK);
                dialog.dismiss();
                
            }
        });
        
    }
    /**
     * Shown when a spin is tapped while the button label is not "Spin". Unlike the win dialog it
     * keeps the default cancelable setting, so the back key also closes it.
     */
    public void showWaitDialog() {
        AppUtils.playSound(R.raw.not_slot_msg);
        final Dialog dialog = new Dialog(this,R.style.AppDialogTheme);
        dialog.setContentView(R.layout.alertdialog2);
        
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        Button btnOK = dialog.findViewById(R.id.doneButton);
        TextView msgtext = dialog.findViewById(R.id.alertText);
        msgtext.setText("Please wait until 30 seconds to finish.");
        btnOK.setOnClickListener(new View.OnClickListener() {
            

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                
            }
        });
        
    }
    
    /**
     * Applies one TitleSpan over the whole title. An empty title gives an empty span from 0 to 0.
     */
    public SpannableString styleTitle(String title) {

        SpannableString s = new SpannableString(title);

        s.setSpan(new TitleSpan(this), 0, title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return s;
    }

    /**
     * Category 1 is the triple, 2 the left and middle pair, and 3 the right and middle pair. These
     * map to slot_message_4, slot_message_6 and slot_message_5 in that order. Any other value
     * returns before formatting.
     */
    private void showMatchMessage(int matchCategory) {
        String matchType=null;
        
        Log.e("TAG", "MATCH"+matchCategory);
        Resources res = getResources();
        switch (matchCategory) {
        case 1:
            matchType = res.getString(R.string.slot_message_4);
            break;
        case 2:
            matchType = res.getString(R.string.slot_message_6);
            break;
        case 3:
            matchType = res.getString(R.string.slot_message_5);
            break;
        default:
            return;
        }
        // Inserts the match text into slot_message_1. indexOf finds its first occurrence, and that
        // range is colored orange and enlarged 1.5 times.
        String winnerMessage = String.format(res.getString(R.string.slot_message_1), matchType);
        final int start = winnerMessage.indexOf(matchType, 0);
        final int end = start + matchType.length();
        final Spannable spannableMessage = new SpannableString(winnerMessage);
        
        spannableMessage.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.custom_orange)),start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableMessage.setSpan(new RelativeSizeSpan(1.5f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        
    }
    
}
