/*
 * Loads interstitial ads for one placement by running a bid round over groups of candidate ads,
 * with a fallback to an ad kept in AdCacheStore. init stores the context and listener, derives
 * adKey from the placement id and reads any cached record for it; notifyDataChanged then takes the
 * group at the current index, adds its count of decodedText72-format items to the shared state and
 * calls dispatchBids. dispatchBids routes each such item by network name to one of six network
 * loaders, or straight to notifyIfReady. Each loader callback ends in showBidWhenReady,
 * reportBidWin or reportBidLoss, which compare a request count with that state and, once it is
 * reached, open the next group or call loadNextAd. A loaded ad passes through fetchAd and
 * onAdLoaded, which cache it and tell the listener; when groups run out or the context is missing,
 * showAdOrError replays or prices the cached ad, or ends with reportAdError.
 */
package ad.bidding;

import android.content.Context;

import app.ads3.AdLoader2;
import app.ads3.CountedTextProvider;
import app.ads.dispatch.AdEventDispatcher;
import app.ads.init.AdSdkInitializer;
import app.callback2.StringCallback;
import app.callback2.TypedCallback;
import kotlin.jvm.functions.Function0;
import app.group.Group;
import kotlin.jvm.internal.Intrinsics;
import app.ads7.AdEventListener;
import app.model2.TreeNode;
import records.ExtendedRecord;
import kotlin.Unit;
import app.util.KeyFactory;
import app.util.Logger;
import app.util.StringConstants;
import app.util.StringTable;

import ads.cache.AdCacheStore;
import ads.callback2.AdEventCallback;
import ads.model.AdItem;
import ads.model2.AdLoadResponse;

import lannodex.VideoInterstitialAd;

import sollerex.FacebookInterstitialAd;

import galroza.ACRONYCH;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kiddo.RFOUND;

import ads.banner.InterstitialAdWrapper;

import ad.callback.AdLoadListener;

import untell.SixthNetworkInterstitialAd;

import elnetix.InterstitialAdAdapter;

/**
 * Interstitial ad loader: requests the bidding networks of a placement group and serves cached ads.
 */
public final class InterstitialAdLoader extends CountedTextProvider {
    /**
     * Receives onAdLoaded with a cache key and onAdError with a message. The anonymous callbacks
     * read it through getListener, and every use checks it for null.
     */
    public AdEventListener listener;
    /**
     * Set in init. Each network loader reads it once and calls showAdOrError(decodedString04)
     * instead of loading when it is null; fetchAd passes it on to AdLoader2.
     */
    public Context context;
    /**
     * Set in init when the cached record's title equals decodedText72. When getSkipCache() is
     * true, it makes showAdOrError pop and replay the cached ad instead of pricing and removing
     * it.
     */
    public boolean isBiddingAd = false;
    /**
     * Cache key for this placement, built in init by localizeText from the placement id.
     * showAdOrError and showCachedAd look up, pop and remove the cached record under this key.
     */
    public String adKey = "";

    /**
     * Replays the cached ad stored under sdkSource. The record's fields are copied into locals
     * before popReward, and the callback built below reads only those locals and rewardedAd,
     * because it runs later, when AdLoader2 reports back. Without a record, or without an ad
     * object, the listener gets onAdError(decodedString47) through reportAdError.
     */
    @Override
    public void setTargetUrl(String sdkSource) {
        // The echo and tag helpers only return a value built from their argument, and every call
        // in this class discards that value, so these calls change no field.
        this.echoLongF(7010L);
        this.tagWithGenapped("bleeders");
        AdCacheStore cacheStore = AdCacheStore.INSTANCE;
        ExtendedRecord pair = cacheStore.getReward(sdkSource);
        if (pair != null) {
            this.tagWithOutflown("plotosid");
            this.echoIntY(5541);
            String platformId = pair.getSubtitle();
            String codeId = pair.getFooter();
            String adBeanKey = pair.getLabel();
            String adSource = pair.getTitle();
            String adFormatId = pair.getNote();
            // The score is captured here because the callback applies it with congests and logs it
            // through formatDouble after the record has been used.
            double price = pair.getScore();
            // The cast throws ClassCastException if the entry stored under sdkSource is not an
            // ACRONYCH.
            ACRONYCH rewardedAd = (ACRONYCH) cacheStore.popReward(sdkSource);
            // A record can exist while popReward returns null; that case takes the else branch and
            // reports decodedString47.
            if (rewardedAd != null) {
                this.echoLongQ(8136L);
                // fetchAd first records rewardedAd with reportAdEvent; the callback below runs
                // only when AdLoader2's notifyResult fires.
                this.fetchAd(rewardedAd, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        this.invoke_1();
                        return Unit.INSTANCE;
                    }

                    public void invoke_1() {
                        rewardedAd.congests(price);
                        InterstitialAdLoader.this.echoIntC(3567);
                        InterstitialAdLoader.this.tagWithNovate("giftlike");
                        InterstitialAdLoader.this.tagWithFeroce("subslot");
                        // The report key here is the hash of the ad bean itself.
                        String key = String.valueOf(rewardedAd.getAdBean().hashCode());
                        InterstitialAdLoader.this.addReportLogToMap(key, rewardedAd.getAdBean(), StringTable.decodedText40(), 0,
                                StringConstants.decodedString25(), KeyFactory.INSTANCE.formatDouble(price));
                        InterstitialAdLoader.this.tagWithCoddy("norgine");
                        // forwardAdEvent calls loadNextAd with decodedText1 for this bean.
                        InterstitialAdLoader.forwardAdEvent(InterstitialAdLoader.this, StringTable.decodedText1(), rewardedAd.getAdBean());
                        // The new cache bean carries only the format, ad unit id and label copied
                        // from the record, and it is stored together with the ad and its bidding
                        // eCPM level.
                        AdLoadResponse.LoadedAd cacheBean = new AdLoadResponse.LoadedAd();
                        cacheBean.setFormat(adSource);
                        cacheBean.setAdUnitId(platformId);
                        cacheBean.setLabel(adBeanKey);
                        // The key combines the record's label and footer. The same string is
                        // handed to the listener's onAdLoaded below.
                        String cacheBeanKey = AdEventDispatcher.INSTANCE.localizeFormat(adBeanKey, codeId);
                        AdCacheStore.INSTANCE.cacheAd(cacheBeanKey, rewardedAd, cacheBean, rewardedAd.getBiddingEcpmLevel());
                        InterstitialAdLoader.this.tagWithCratons("ptomains");
                        InterstitialAdLoader.this.echoLongAk(5501L);
                        InterstitialAdLoader.this.tagWithConking("toppiece");
                        InterstitialAdLoader.this.echoLongR(3815L);
                        InterstitialAdLoader.this.tagWithRotacism("betake");
                        // The listener is notified only after cacheAd has been called with
                        // cacheBeanKey.
                        AdLoadListener cacheListener = InterstitialAdLoader.getListener(InterstitialAdLoader.this);
                        if (cacheListener != null) {
                            cacheListener.onAdLoaded(cacheBeanKey);
                        }

                    }
                });
            } else {
                // A record exists, but popReward gave no ad object to replay.
                this.reportAdError(StringConstants.decodedString47());
                this.echoIntE(298);
                this.echoLongAh(7341L);
                this.echoIntR(3318);
                this.echoLongAf(9790L);
                this.echoLongV(3302L);
            }
        } else {
            // No cached record exists under sdkSource.
            this.reportAdError(StringConstants.decodedString47());
            this.echoIntB(3386);
        }

    }

    /**
     * Advances the bid round. While groupIndex is inside the list, the group at that index is
     * dispatched. Once the index reaches the list size, the first item of the first group goes to
     * loadNextAd with decodedText10, and the round ends through showAdOrError(decodedString20). A
     * null list goes straight to showAdOrError. For example, with 2 groups, indexes 0 and 1
     * dispatch a group and index 2 ends the round.
     */
    @Override
    public void notifyDataChanged() {
        if (this.getGroups() != null) {
            if (this.getGroups().size() > this.getGroupIndex()) {
                // markRunning gets false while a group is being dispatched and true only once
                // every group has been passed.
                this.markRunning(false);
                Group group = this.getGroups().get(this.getGroupIndex());
                // State accumulates the counts of the decodedText72 items that dispatchBids loads
                // from every group dispatched so far and is later passed as bidMax. For example,
                // groups of 3 and then 2 such items give 3 and then 5, starting from 0.
                this.setState(this.getState() + countOfFormat(group.getItems(), StringTable.decodedText72()));
                this.stopLoading();
                // dispatchBids reads getState() as bidMax for each item, so it must follow the
                // setState call above. The group name becomes the channel that is passed to every
                // loader and callback.
                this.dispatchBids(group.getName(), group.getItems());
            } else {
                this.tagWithShushes("reophore");
                this.echoIntQ(7538);
                this.markRunning(true);
                // The isEmpty check keeps get(0) from throwing. A first group with no items skips
                // loadNextAd in the same way.
                Group group = this.getGroups().isEmpty() ? null : this.getGroups().get(0);
                if (group != null && !group.getItems().isEmpty()) {
                    AdLoadResponse.LoadedAd item = group.getItems().get(0);
                    this.loadNextAd(StringTable.decodedText10(), item);
                }
                this.tagWithWowing("clapped");
                // Runs whether or not a first item was found.
                this.showAdOrError(StringConstants.decodedString20());
            }
        } else {
            // No group list at all: the round ends at once with the same message.
            this.showAdOrError(StringConstants.decodedString20());
        }

    }

    /**
     * Delivers errMsg to the listener's onAdError, but only from fetchAd's callback, so the error
     * arrives after AdLoader2 reports a result. The null bean means fetchAd records no ad event
     * first.
     */
    public final void reportAdError(String errMsg) {
        this.fetchAd(null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                this.invoke_1();
                return Unit.INSTANCE;
            }

            // The listener is looked up when the callback runs, not when reportAdError is called.
            public void invoke_1() {
                AdLoadListener cacheListener = InterstitialAdLoader.getListener(InterstitialAdLoader.this);
                if (cacheListener != null) {
                    cacheListener.onAdError(errMsg);
                }

            }
        });
    }

    /**
     * Each call builds a fresh ad.bidding.AdLoader2. A non-null bean is recorded first, so its record
     * exists before any result arrives.
     */
    public final void fetchAd(ACRONYCH bean, Function0<Unit> callback) {
        if (bean != null) {
            this.reportAdEvent(bean);
        }

        ad.bidding.AdLoader2 adLoader = new ad.bidding.AdLoader2();
        adLoader.load(this.context, bean, this, String.valueOf(this.getAdUnitKey()), new AdEventCallback() {
            @Override
            public void notifyResult(AdLoadResponse.LoadedAd adData, int reason, String msg) {
                // adData may be null, and only a non-null result is logged. The log uses
                // decodedText3, the reason code, decodedString19 joined to msg by an underscore
                // and the price "0"; for msg "late" the text ends in "_late". The callback runs in
                // both cases.
                if (adData != null) {
                    String key = String.valueOf(adData.getExtras().hashCode());
                    InterstitialAdLoader.this.echoIntI(8277);
                    InterstitialAdLoader.this.addReportLogToMap(key, adData, StringTable.decodedText3(), reason,
                            StringConstants.decodedString19() + "_" + msg, "0");
                }

                callback.invoke();
            }

            @Override
            public void notifyError(ACRONYCH data) {
                InterstitialAdLoader.forwardAdLoaded(InterstitialAdLoader.this, data);
            }
        });
    }

    /**
     * Handles a network's loaded ad. When the flag is clear, the network is marked as loading and
     * the ad goes to fetchAd, whose callback passes it to onAdLoaded. When the flag is set, the ad
     * is only logged with decodedString09. In both cases the bid count is then compared with
     * bidMax.
     */
    public final <T extends ACRONYCH> void showBidWhenReady(final T adData, final AdLoadResponse.LoadedAd adBean, final String channel, final int bidMax) {
        // getExtras() must be non-null, or hashCode throws NullPointerException; the same holds
        // for every key built from extras in this class.
        final String key = String.valueOf(adBean.getExtras().hashCode());
        if (!this.get_flag().get()) {
            this.startLoading(adBean.getNetwork());
            this.fetchAd(adData, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    this.invoke_1();
                    return Unit.INSTANCE;
                }

                public void invoke_1() {
                    InterstitialAdLoader.forwardAdLoaded(InterstitialAdLoader.this, adData);
                }
            });
        } else {
            addReportLogToMap( key, adBean, StringTable.decodedText40(), 0, StringConstants.decodedString09(), null);
        }
        // A bean already marked shown reads getRequestCount, and an unshown one reads
        // getNextRequestId. markShown below marks this bean, so a later result for the same bean
        // takes the first branch.
        int bidCount = adBean.isShown() ? this.getRequestCount() : this.getNextRequestId();
        // With bidMax 3, a count of 3 or more calls loadNextAd with decodedText10, while a count
        // of 2 does nothing further here.
        if (bidCount >= bidMax) {
            this.loadNextAd(StringTable.decodedText10(), adBean);
        }
        // markShown runs on both paths and only after the count check, so the isShown test above
        // saw the bean's state from before this call.
        this.markShown(adBean);

    }

    /**
     * Must run before the other methods, because it sets context, listener and adKey, which the
     * loaders and cache lookups read. When a cached record exists, it also sets isBiddingAd, the
     * request tag and the request id. The request tag is the record score passed through
     * formatDouble and is parsed back in showAdOrError. The request id is the record note and
     * becomes the AdItem id.
     */
    public void init(Context context, TreeNode placement, AdEventListener listener){
        this.context = context;
        this.listener = listener;
        AdEventDispatcher adEventDispatcher = AdEventDispatcher.INSTANCE;
        String adId = String.valueOf(placement.getId());
        // The chained assignment stores the key in both the field and the local, so hasReward and
        // getReward below use the same value.
        String localKey = this.adKey = adEventDispatcher.localizeText(adId);
        AdCacheStore cacheStore = AdCacheStore.INSTANCE;
        if (cacheStore.hasReward(localKey)) {
            ExtendedRecord pair = cacheStore.getReward(this.adKey);
            if (pair != null) {
                // Intrinsics.areEqual is null-safe, so a record with a null title leaves
                // isBiddingAd false unless decodedText72 is itself null.
                this.isBiddingAd = Intrinsics.areEqual(StringTable.decodedText72(), pair.getTitle());
                this.setRequestTag(KeyFactory.INSTANCE.formatDouble(pair.getScore()));
                this.setRequestId(pair.getNote());
            }
        }
        // A failure reported by startAdRequest ends the round through showAdOrError.
        this.startAdRequest(placement, new StringCallback() {
            @Override
            public void onError(String msg) {
                // String.valueOf turns a null message into the text "null" before it reaches
                // reportAdError.
                InterstitialAdLoader.forwardShowOrError(InterstitialAdLoader.this, String.valueOf(msg));
            }
        });
    }

    /**
     * Starts one bid request per item whose format equals decodedText72, choosing the loader by
     * the item's network name; items of other formats are dropped. If no item remains, the round
     * ends with showAdOrError(decodedString02). Each call passes getState() as bidMax, which is
     * the running item count set by notifyDataChanged.
     */
    public final void dispatchBids(final String channelKey, List<AdLoadResponse.LoadedAd> adBeans) {
        List<AdLoadResponse.LoadedAd> adBeanList = new ArrayList<>();
        Iterator<AdLoadResponse.LoadedAd> iterator = adBeans.iterator();
        while(iterator.hasNext()) {
            AdLoadResponse.LoadedAd adBean = iterator.next();
            // Intrinsics.areEqual is null-safe, so an item with a null format is dropped instead
            // of throwing.
            if (Intrinsics.areEqual(adBean.getFormat(), StringTable.decodedText72())) {
                adBeanList.add(adBean);
            }
        }

        if (adBeanList.isEmpty()) {
            this.showAdOrError(StringConstants.decodedString02());
        } else {
            Iterator<AdLoadResponse.LoadedAd> beanIterator = adBeanList.iterator();
            while(beanIterator.hasNext()) {
                AdLoadResponse.LoadedAd adBean = beanIterator.next();
                // Each item is logged with decodedText63 under its extras hash before its request
                // starts.
                addReportLogToMap(
                        String.valueOf(adBean.getExtras().hashCode()),
                        adBean,
                        StringTable.decodedText63(),
                        0,
                        StringConstants.decodedString73() + ": ", null);

                // 获取当前广告信息主体
                String adKeys = adBean.getNetwork();

                // Exactly one branch runs per item. A network that matches none of the seven names
                // is reported as a bid loss, which still reaches notifyIfReady for an unshown
                // item.
                if (Intrinsics.areEqual(adKeys, StringTable.decodedText65())) {
                    this.loadSecondNetworkAd(channelKey, this.getState(), adBean);
                } else if (Intrinsics.areEqual(adKeys, StringTable.decodedText17())) {
                    this.loadFourthNetworkAd(channelKey, this.getState(), adBean);
                } else if (Intrinsics.areEqual(adKeys, StringTable.decodedText27())) {
                    this.loadThirdNetworkAd(channelKey, this.getState(), adBean);
                } else if (Intrinsics.areEqual(adKeys, StringTable.decodedText71())) {
                    this.loadFirstNetworkAd(channelKey, this.getState(), adBean);
                } else if (Intrinsics.areEqual(adKeys, StringTable.decodedText74())) {
                    this.loadFifthNetworkAd(channelKey, this.getState(), adBean);
                } else if (Intrinsics.areEqual(adKeys, StringTable.decodedText18())) {
                    this.loadSixthNetworkAd(channelKey, this.getState(), adBean);
                } else if (Intrinsics.areEqual(adKeys, StringTable.decodedText37())) {
                    // decodedText37 items start no load and go straight to notifyIfReady, the same
                    // check that a finished bid reaches.
                    this.notifyIfReady(adBean, channelKey, this.getState());
                }  else {
                    // The message is decodedString01 followed by the network name.
                    String msg21 = StringConstants.decodedString01() + adBean.getNetwork();
                    this.reportBidLoss(adBean, 0, msg21, channelKey, this.getState());
                }
            }
        }
    }

  /**
   * If isAdmobReady and a context exists, InterstitialAdAdapter loads the item, and its callback
   * maps onTimeout to reportBidWin, onFailure to reportBidLoss with code 0, and onLoaded to
   * showBidWhenReady. A missing context ends the whole round through
   * showAdOrError(decodedString04) instead of counting a loss. An SDK that is not ready is logged
   * and reported as a bid loss.
   */
  public final void loadFirstNetworkAd(String channel,  int bidMax, AdLoadResponse.LoadedAd adBean){
        if (AdSdkInitializer.isAdmobReady()) {
            Context context;
            // The field is read once into a local, so the adapter gets the same value that was
            // tested.
            if ((context = this.context) != null) {

                new InterstitialAdAdapter().loadInterstitialAd(context, adBean, new TypedCallback<InterstitialAdAdapter>(){

                    @Override
                    public void onTimeout() {
                        InterstitialAdLoader.forwardBidWin(InterstitialAdLoader.this, adBean, channel, bidMax);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // The adapter's errCode is not passed on; reportBidLoss logs code 0 with
                        // the adapter's message.
                        InterstitialAdLoader.forwardBidLoss(InterstitialAdLoader.this, adBean, 0, errMsg, channel, bidMax);
                    }

                    @Override
                    public void onLoaded(InterstitialAdAdapter ad) {
                        InterstitialAdLoader.forwardShowBidWhenReady(InterstitialAdLoader.this, ad, adBean, channel, bidMax);
                    }


                });
            } else {
                this.showAdOrError(StringConstants.decodedString04());
            }

        }else{

            this.echoLongAd(1639L);
            // The reason is the network name followed by decodedString44; it is logged and then
            // used as the loss message.
            String failReason = adBean.getNetwork() + StringConstants.decodedString44();
            Logger.logDebug(failReason);
            this.reportBidLoss(adBean, 0, failReason, channel, bidMax);
        }

      this.echoLongL(7058L);
      this.echoLongY(9695L);
    }

    /**
     * Works like loadFirstNetworkAd, but it is gated on isAudienceReady and loads through
     * FacebookInterstitialAd.
     */
    public final void loadThirdNetworkAd(String channel,  int bidMax, AdLoadResponse.LoadedAd adBean){
        if (AdSdkInitializer.isAudienceReady()) {
            Context context;
            if ((context = this.context) != null) {

                new FacebookInterstitialAd().loadInterstitialAd(context, adBean, new TypedCallback<FacebookInterstitialAd>(){

                    @Override
                    public void onTimeout() {
                        // A timeout is reported through reportBidWin, not as a loss.
                        InterstitialAdLoader.forwardBidWin(InterstitialAdLoader.this, adBean, channel, bidMax);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        InterstitialAdLoader.forwardBidLoss(InterstitialAdLoader.this, adBean, 0, errMsg, channel, bidMax);
                    }

                    @Override
                    public void onLoaded(FacebookInterstitialAd ad) {
                        InterstitialAdLoader.forwardShowBidWhenReady(InterstitialAdLoader.this, ad, adBean, channel, bidMax);
                    }


                });
            } else {
                this.showAdOrError(StringConstants.decodedString04());
            }
        }else{
            this.tagWithQaimaqam("finessed");
            this.echoIntV(7177);
            this.echoLongAg(8092L);
            String failReason = adBean.getNetwork() + StringConstants.decodedString44();
            Logger.logDebug(failReason);
            this.reportBidLoss(adBean, 0, failReason, channel, bidMax);
        }

        this.echoLongE(4479L);
        this.echoLongT(0L);
    }

    /**
     * Works like loadFirstNetworkAd, but it is gated on isPangleReady and loads through RFOUND.
     */
    public final void loadSecondNetworkAd(String channel,  int bidMax, AdLoadResponse.LoadedAd adBean){
      if (AdSdkInitializer.isPangleReady()) {
          Context context;
          if ((context = this.context) != null) {
              new RFOUND().loadInterstitialAd(context, adBean, new TypedCallback<RFOUND>(){

                  @Override
                  public void onTimeout() {
                      InterstitialAdLoader.forwardBidWin(InterstitialAdLoader.this, adBean, channel, bidMax);
                  }

                  @Override
                  public void onFailure(int errCode, String errMsg) {
                      InterstitialAdLoader.forwardBidLoss(InterstitialAdLoader.this, adBean, 0, errMsg, channel, bidMax);
                  }

                  @Override
                  public void onLoaded(RFOUND ad) {
                      InterstitialAdLoader.forwardShowBidWhenReady(InterstitialAdLoader.this, ad, adBean, channel, bidMax);
                  }
              });
          } else {
              this.showAdOrError(StringConstants.decodedString04());
          }


      }else{

        this.echoLongC(9141L);
        this.tagWithCoronoid("smashing");
        this.echoLongA(9692L);
        String failReason = adBean.getNetwork() + StringConstants.decodedString44();
        Logger.logDebug(failReason);
        this.reportBidLoss(adBean, 0, failReason, channel, bidMax);
      }

      this.tagWithGossoon("settled");
      this.tagWithProteide("opines");
      this.echoIntO(7687);
    }

    /**
     * Works like loadFirstNetworkAd, but it is gated on isAtReady and loads through
     * InterstitialAdWrapper.
     */
    public final void loadFourthNetworkAd(String channel,  int bidMax, AdLoadResponse.LoadedAd adBean){
        if (AdSdkInitializer.isAtReady()) {
          Context context;
          if ((context = this.context) != null) {
            new InterstitialAdWrapper().loadInterstitialAd(context, adBean, new TypedCallback<InterstitialAdWrapper>(){

              @Override
              public void onTimeout() {
                InterstitialAdLoader.forwardBidWin(InterstitialAdLoader.this, adBean, channel, bidMax);
              }

              @Override
              public void onFailure(int errCode, String errMsg) {
                InterstitialAdLoader.forwardBidLoss(InterstitialAdLoader.this, adBean, 0, errMsg, channel, bidMax);
              }

              @Override
              public void onLoaded(InterstitialAdWrapper ad) {
                InterstitialAdLoader.forwardShowBidWhenReady(InterstitialAdLoader.this, ad, adBean, channel, bidMax);
              }


            });
          } else {
            this.showAdOrError(StringConstants.decodedString04());
          }


        }else{
          this.echoIntS(4370);
          this.echoLongM(5464L);
          this.tagWithReducing("gormands");

          String failReason = adBean.getNetwork() + StringConstants.decodedString44();
          Logger.logDebug(failReason);
          this.reportBidLoss(adBean, 0, failReason, channel, bidMax);
        }

        this.tagWithJinglier("attargul");
        this.echoIntW(8390);
        this.echoLongAj(8886L);
        this.echoIntP(9101);
        this.echoLongD(2446L);
      }

  /**
   * Only the context is tested before VideoInterstitialAd loads; there is no SDK readiness check,
   * so this network never takes the not-ready loss path.
   */
  public final void loadFifthNetworkAd(String channel,  int bidMax, AdLoadResponse.LoadedAd adBean){
    Context context;
    if ((context = this.context) != null) {
      new VideoInterstitialAd().loadInterstitialAd(context, adBean, new TypedCallback<VideoInterstitialAd>(){

        @Override
        public void onTimeout() {
          InterstitialAdLoader.forwardBidWin(InterstitialAdLoader.this, adBean, channel, bidMax);
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
          InterstitialAdLoader.forwardBidLoss(InterstitialAdLoader.this, adBean, 0, errMsg, channel, bidMax);
        }

        @Override
        public void onLoaded(VideoInterstitialAd videoInterstitialAd) {
          InterstitialAdLoader.forwardShowBidWhenReady(InterstitialAdLoader.this, videoInterstitialAd, adBean, channel, bidMax);
        }


      });
    } else {
      this.showAdOrError(StringConstants.decodedString04());
    }
  }

  /**
   * Also skips the readiness check. Only the context is tested before SixthNetworkInterstitialAd
   * loads.
   */
  public final void loadSixthNetworkAd(String channel,  int bidMax, AdLoadResponse.LoadedAd adBean){
    // The bean's adapter is set from getSettings before loading, so the loader and every callback
    // below see the modified bean.
    adBean.setAdapter(this.getSettings());
    Context context;
    if ((context = this.context) != null) {
      new SixthNetworkInterstitialAd().loadInterstitialAd(context, adBean, new TypedCallback<SixthNetworkInterstitialAd>(){

        @Override
        public void onTimeout() {
          InterstitialAdLoader.forwardBidWin(InterstitialAdLoader.this, adBean, channel, bidMax);
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
          InterstitialAdLoader.forwardBidLoss(InterstitialAdLoader.this, adBean, 0, errMsg, channel, bidMax);
        }

        @Override
        public void onLoaded(SixthNetworkInterstitialAd ad) {
          InterstitialAdLoader.forwardShowBidWhenReady(InterstitialAdLoader.this, ad, adBean, channel, bidMax);
        }


      });
    } else {
      this.showAdOrError(StringConstants.decodedString04());
    }
  }

    /**
     * Decides what follows a finished bid, using getNextRequestId as the running count and bidMax
     * as the target. When the flag is clear, openNextGroup runs only when the count equals bidMax
     * exactly. When the flag is set, any count at or above bidMax calls loadNextAd with
     * decodedText10. For example, with bidMax 4, a count of 5 opens no group when the flag is
     * clear but still calls loadNextAd when it is set.
     */
    public final void notifyIfReady(AdLoadResponse.LoadedAd adBean, String channel, int bidMax){
        // The count is taken before the flag is tested, so getNextRequestId is called on both
        // paths.
        int bidCount = this.getNextRequestId();
        if (!this.get_flag().get()) {
            if (bidCount == bidMax) {
                this.openNextGroup();
            }

        } else {
            if (bidCount >= bidMax) {
                this.loadNextAd(StringTable.decodedText10(), adBean);
            }
        }

    }

    /**
     * Logs the win with decodedText15 and decodedString58. notifyIfReady runs only while isShown
     * is false, and markShown follows, so a later report for the same bean skips the count check.
     */
    public final void reportBidWin(AdLoadResponse.LoadedAd adBean, String channel, int bidMax) {
        addReportLogToMap(
                String.valueOf(adBean.getExtras().hashCode()),
                adBean,
                StringTable.decodedText15(),
                0,
                StringConstants.decodedString58(), null);
        if (!adBean.isShown()) {
            this.notifyIfReady(adBean, channel, bidMax);
        }

        this.markShown(adBean);
    }

    /**
     * Uses the same counting rule as reportBidWin. The log carries decodedText3 and the given
     * errCode; for errMsg "no fill", the message is decodedString62 followed by ": [no fill]".
     */
    public final void reportBidLoss(AdLoadResponse.LoadedAd adBean, int errCode, String errMsg, String channel, int bidMax) {
        String msg13 = StringConstants.decodedString62() + ": [" + errMsg + "]";
        addReportLogToMap(
                String.valueOf(adBean.getExtras().hashCode()),
                adBean,
                StringTable.decodedText3(),
                errCode,
                msg13, null);
        if (!adBean.isShown()) {
            this.notifyIfReady(adBean, channel, bidMax);
        }

        this.markShown(adBean);
    }

  /**
   * Ends a round or a failed request. When getSkipCache() is false, it only reports errMsg. When
   * it is true and isBiddingAd is set, the cached ad under adKey is popped and replayed as in
   * setTargetUrl, with reportAdError as the fallback when no ad comes back. When it is true and
   * isBiddingAd is clear, any cached record is priced, logged, passed to loadNextAd and removed,
   * and reportAdError then runs in either case.
   */
  public final void showAdOrError(String errMsg){
        this.echoLongX(4642L);
        if (this.getSkipCache()) {
            if (this.isBiddingAd) {
                this.echoIntN(5195);
                this.tagWithOxyl("unstacks");
                this.echoLongAa(7948L);
                AdCacheStore cacheStore = AdCacheStore.INSTANCE;
                ExtendedRecord pair2 = cacheStore.getReward(this.adKey);
                // Each field becomes null, and the price 1.0, when no record exists under adKey.
                String platformId = pair2 != null ? pair2.getSubtitle() : null;
                String codeId = pair2 != null ? pair2.getFooter() : null;
                String adBeanKey = pair2 != null ? pair2.getLabel() : null;
                String adSource = pair2 != null ? pair2.getTitle() : null;
                String adFormatId = pair2 != null ? pair2.getNote() : null;
                double price = pair2 != null ? pair2.getScore() : 1.0D;
                this.echoLongI(8215L);
                this.echoIntAa(1431);
                this.tagWithBreviger("tontines");
                // The cast throws ClassCastException if the entry under adKey is not an ACRONYCH.
                ACRONYCH rewardedAd = (ACRONYCH) cacheStore.popReward(this.adKey);
                if (rewardedAd != null) {
                    this.fetchAd(rewardedAd, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            this.invoke_1();
                            return Unit.INSTANCE;
                        }

                        public void invoke_1() {
                            InterstitialAdLoader.this.echoLongS(7378L);
                            InterstitialAdLoader.this.echoLongU(9247L);
                            InterstitialAdLoader.this.echoIntL(1705);
                            rewardedAd.congests(price);
                            String key = String.valueOf(rewardedAd.getAdBean().hashCode());
                            InterstitialAdLoader.this.addReportLogToMap(key, rewardedAd.getAdBean(), StringTable.decodedText40(), 0,
                                    StringConstants.decodedString25(), KeyFactory.INSTANCE.formatDouble(price));
                            InterstitialAdLoader.forwardAdEvent(InterstitialAdLoader.this, StringTable.decodedText1(), rewardedAd.getAdBean());
                            InterstitialAdLoader.this.tagWithInwinds("subtense");
                            AdLoadResponse.LoadedAd cacheBean = new AdLoadResponse.LoadedAd();
                            cacheBean.setFormat(adSource);
                            cacheBean.setAdUnitId(platformId);
                            cacheBean.setLabel(adBeanKey);
                            // String.valueOf turns a missing label or code id into "null" before
                            // they form the cache key.
                            String cacheBeanKey = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(adBeanKey), String.valueOf(codeId));
                            AdCacheStore.INSTANCE.cacheAd(cacheBeanKey, rewardedAd, cacheBean, rewardedAd.getBiddingEcpmLevel());
                            InterstitialAdLoader.this.echoIntT(9671);
                            InterstitialAdLoader.this.tagWithAquarium("paleola");
                            InterstitialAdLoader.this.echoLongB(6603L);
                            AdLoadListener cacheListener = InterstitialAdLoader.getListener(InterstitialAdLoader.this);
                            if (cacheListener != null) {
                                cacheListener.onAdLoaded(cacheBeanKey);
                            }

                        }
                    });
                } else {
                    this.echoLongK(8299L);
                    this.tagWithParlance("residuua");
                    this.echoIntU(4286);
                    // No ad came back from popReward, so the listener gets errMsg.
                    this.reportAdError(errMsg);
                }
            } else {
                this.echoIntX(6292);
                this.echoLongO(3906L);
                this.tagWithStagbush("pize");
                AdCacheStore cacheStore = AdCacheStore.INSTANCE;
                // In this branch the cached record is priced and consumed, not replayed through
                // fetchAd.
                if (cacheStore.hasReward(this.adKey)) {
                    ExtendedRecord cachePair = cacheStore.getReward(this.adKey);
                    if (cachePair != null) {
                        this.echoLongAe(5440L);
                        this.echoLongH(7081L);
                        this.tagWithSchnecke("kemptken");
                        // Price sent with the bid result. It is the placement id parsed as a
                        // decimal number, multiplied by 100 and rounded, so "3.5" gives 350.
                        // Empty text, or text that is not a number, leaves it at 1. Values above
                        // 21474836 overflow int when multiplied.
                        int localPrice = 1;

                        try {
                            CharSequence placementId = this.getRequestTag();
                            if (placementId != null && placementId.length() != 0) {
                                localPrice = (int) Math.round(Double.parseDouble(this.getRequestTag()) * 100);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // The AdItem takes the request id set in init from the record note, the
                        // price computed above, the constant 102 and "applovin"; ruts then hands
                        // it to the record's ad.
                        AdItem item = new AdItem(String.valueOf(this.getRequestId()), localPrice, 102, "applovin");
                        this.tagWithMushy("nacred");
                        this.tagWithGleaners("allmouth");
                        cachePair.getAcronym().ruts(item);
                        String key = String.valueOf(cachePair.getAcronym().getAdBean().getExtras().hashCode());
                        this.addReportLogToMap(key, cachePair.getAcronym().getAdBean(), StringTable.decodedText3(), 0,
                                StringConstants.decodedString60(), KeyFactory.INSTANCE.formatDouble(cachePair.getScore()));
                        // loadNextAd gets decodedText1 and the cached ad's bean.
                        this.loadNextAd(StringTable.decodedText1(), cachePair.getAcronym().getAdBean());
                        this.echoLongG(2419L);
                        // The record is removed only after it has been priced, logged and passed
                        // to loadNextAd.
                        AdCacheStore.INSTANCE.removeReward(this.adKey);
                    }
                }

                // Runs even when a cached record was used above.
                this.reportAdError(errMsg);
            }
        } else {
            this.tagWithEncrinal("poppets");
            this.echoIntG(7332);
            // getSkipCache() returned false, so no cache lookup happens.
            this.reportAdError(errMsg);
        }

  }

    /**
     * Caches a loaded ad and moves the round on. The ad is stored under localizeFormat of the ad
     * unit key and the bean's placement, and the listener gets that key. The ad is then logged,
     * showCachedAd prices and removes any record under adKey, and loadNextAd runs with
     * decodedText1. It is reached from fetchAd's notifyError and from the fetchAd callback set up
     * in showBidWhenReady.
     */
    public final void onAdLoaded(ACRONYCH bean) {
        AdLoadResponse.LoadedAd adBean = bean.getAdBean();
        String adKey = String.valueOf(adBean.getExtras().hashCode());
        AdEventDispatcher adEventDispatcher = AdEventDispatcher.INSTANCE;
        String adUnitKey = String.valueOf(this.getAdUnitKey());
        String placement = adBean.getPlacement();

        String localKey = adEventDispatcher.localizeFormat(adUnitKey, placement);
        // cacheAd runs before the listener call, so onAdLoaded receives a key that cacheAd has
        // already been called with.
        AdCacheStore.INSTANCE.cacheAd(localKey, bean, adBean, bean.getBiddingEcpmLevel());
        this.tagWithCreasy("piniform");
        AdLoadListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded(localKey);
        }

        this.echoIntA(1776);
        this.echoLongJ(650L);
        this.reportAdEvent(bean);
        // Runs after this ad has been cached, so a reward record under adKey is priced alongside
        // the new load.
        this.showCachedAd();
        this.loadNextAd(StringTable.decodedText1(), adBean);
        this.echoLongZ(2026L);
    }



    /**
     * Logs the ad under its extras hash with decodedText40 and decodedString42. fetchAd calls it
     * before each load with a non-null bean, and onAdLoaded calls it again after caching.
     */
    public final void reportAdEvent(ACRONYCH bean) {
        AdLoadResponse.LoadedAd adBean = bean.getAdBean();
        String adKey = String.valueOf(adBean.getExtras().hashCode());
        this.echoIntJ(6343);
        this.echoIntH(973);
        this.echoIntZ(8413);
        this.echoIntD(2611);
        addReportLogToMap( adKey, adBean, StringTable.decodedText40(), 0, StringConstants.decodedString42(), null);
    }

    /**
     * Prices and consumes the cached record for adKey if one exists. The AdItem is passed to the
     * record's ad through ruts, the result is logged with the score, and the record is removed.
     * Nothing happens without a record, and unlike showAdOrError this method does not call
     * loadNextAd.
     */
    public final void showCachedAd() {
        this.echoIntK(587);
        this.echoLongAc(3308L);
        this.tagWithPalmed("blason");
        this.echoLongP(2004L);
        AdCacheStore cacheStore = AdCacheStore.INSTANCE;
        if (cacheStore.hasReward(this.adKey)) {
            ExtendedRecord cachePair = cacheStore.getReward(this.adKey);
            if (cachePair != null) {
                this.echoLongN(6936L);
                this.echoLongAb(6856L);
                this.tagWithThwittle("tattily");
                // The record score goes in unscaled; showAdOrError instead parses the request tag
                // and multiplies it by 100, so a score of 3.5 is 3.5 here but 350 there when the
                // tag reads "3.5".
                AdItem item = new AdItem(String.valueOf(this.getRequestId()), cachePair.getScore(), 102, "applovin");
                cachePair.getAcronym().ruts(item);
                this.echoLongW(81L);
                this.echoLongAi(2441L);
                this.tagWithUnhobble("draggle");
                String key = String.valueOf(cachePair.getAcronym().getAdBean().getExtras().hashCode());
                this.addReportLogToMap(key, cachePair.getAcronym().getAdBean(), StringTable.decodedText3(), 0,
                        StringConstants.decodedString60(), KeyFactory.INSTANCE.formatDouble(cachePair.getScore()));
                // Removal comes last, after ruts and the log have used the record.
                cacheStore.removeReward(this.adKey);
                this.tagWithAdios("impede");
                this.echoIntM(1835);
                this.echoIntF(8148);
            }
        }

    }
    /**
     * These static forwarders let the anonymous callbacks reach this loader; each one only reads
     * the listener field or makes the matching instance call.
     */
    public static final AdEventListener getListener(InterstitialAdLoader loader) {
      return loader.listener;
    }
    public static final void forwardShowOrError(InterstitialAdLoader loader, String errMsg) {
      loader.showAdOrError(errMsg);
    }
    /**
     * Leads to onAdLoaded, which caches the ad, notifies the listener and calls loadNextAd.
     */
    public static final void forwardAdLoaded(InterstitialAdLoader loader, ACRONYCH adData) {
      loader.onAdLoaded(adData);
    }
    /**
     * Calls loadNextAd with the given event text and bean.
     */
    public static final void forwardAdEvent(InterstitialAdLoader loader, String event, AdLoadResponse.LoadedAd adBean) {
      loader.loadNextAd(event, adBean);
    }
    /**
     * Passes errCode through unchanged; the network loaders always pass 0.
     */
    public static final void forwardBidLoss(InterstitialAdLoader loader, AdLoadResponse.LoadedAd adBean, int errCode, String errMsg, String channel, int bidMax) {
      loader.reportBidLoss(adBean, errCode, errMsg, channel, bidMax);
    }
    public static final void forwardShowBidWhenReady(InterstitialAdLoader loader, ACRONYCH adData, AdLoadResponse.LoadedAd adBean, String channel, int bidMax) {
      loader.showBidWhenReady(adData, adBean, channel, bidMax);
    }
    public static final void forwardBidWin(InterstitialAdLoader loader, AdLoadResponse.LoadedAd adBean, String channel, int bidMax) {
      loader.reportBidWin(adBean, channel, bidMax);
    }
    // Pass-through helpers: each returns its argument, or the argument with a fixed suffix.
    public final long echoLongA(long value) {
        return value;
    }
    public final long echoLongB(long value) {
        return value;
    }
    /**
     * The suffix helpers build a new string by concatenation, so a null text gives "null" followed
     * by the suffix.
     */
    public final String tagWithCoddy(String text) {
        return text + "coddy";
    }
    public final int echoIntZ(int value) {
        return value;
    }
    public final String tagWithInwinds(String text) {
        return text + "inwinds";
    }
    public final String tagWithOutflown(String text) {
        return text + "outflown";
    }
    public final String tagWithThwittle(String text) {
        return text + "thwittle";
    }
    public final long echoLongC(long value) {
        return value;
    }
    public final long echoLongD(long value) {
        return value;
    }
    public final int echoIntA(int value) {
        return value;
    }
    public final long echoLongE(long value) {
        return value;
    }
    public final long echoLongF(long value) {
        return value;
    }


    public final int echoIntAa(int value) {
        return value;
    }
    public final long echoLongG(long value) {
        return value;
    }
    public final long echoLongH(long value) {
        return value;
    }

    public final String tagWithNovate(String text) {
        return text + "novate";
    }
    public final String tagWithStagbush(String text) {
        return text + "stagbush";
    }

    public final long echoLongI(long value) {
        return value;
    }
    public final long echoLongJ(long value) {
        return value;
    }
    public final long echoLongK(long value) {
        return value;
    }

    public final int echoIntB(int value) {
        return value;
    }
    public final long echoLongL(long value) {
        return value;
    }
    public final long echoLongM(long value) {
        return value;
    }
    public final String tagWithReducing(String text) {
        return text + "reducing";
    }
    public final long echoLongN(long value) {
        return value;
    }

    public final int echoIntC(int value) {
        return value;
    }
    public final long echoLongO(long value) {
        return value;
    }

    public final String tagWithGleaners(String text) {
        return text + "gleaners";
    }

    public final long echoLongP(long value) {
        return value;
    }

    public final long echoLongQ(long value) {
        return value;
    }
    public final String tagWithFeroce(String text) {
        return text + "feroce";
    }
    public final long echoLongR(long value) {
        return value;
    }
    public final String tagWithCratons(String text) {
        return text + "cratons";
    }
    public final int echoIntD(int value) {
        return value;
    }
    public final String tagWithWowing(String text) {
        return text + "wowing";
    }
    public final int echoIntE(int value) {
        return value;
    }
    public final String tagWithEncrinal(String text) {
        return text + "encrinal";
    }

    public final String tagWithParlance(String text) {
        return text + "parlance";
    }

    public final long echoLongV(long value) {
        return value;
    }

    public final String tagWithGossoon(String text) {
        return text + "gossoon";
    }
    public final String tagWithGenapped(String text) {
        return text + "genapped";
    }

    public final int echoIntF(int value) {
        return value;
    }

    public final int echoIntG(int value) {
        return value;
    }
    public final long echoLongT(long value) {
        return value;
    }

    public final int echoIntH(int value) {
        return value;
    }
    public final long echoLongU(long value) {
        return value;
    }
    public final int echoIntI(int value) {
        return value;
    }

    public final long echoLongS(long value) {
        return value;
    }
    public final String tagWithProteide(String text) {
        return text + "proteide";
    }
    public final String tagWithMushy(String text) {
        return text + "mushy";
    }

    public final int echoIntJ(int value) {
        return value;
    }
    public final String tagWithBreviger(String text) {
        return text + "breviger";
    }

    public final long echoLongW(long value) {
        return value;
    }
    public final int echoIntK(int value) {
        return value;
    }
    public final int echoIntL(int value) {
        return value;
    }
    public final long echoLongX(long value) {
        return value;
    }
    public final long echoLongY(long value) {
        return value;
    }
    public final String tagWithSchnecke(String text) {
        return text + "schnecke";
    }
    public final long echoLongZ(long value) {
        return value;
    }
    public final int echoIntM(int value) {
        return value;
    }
    public final long echoLongAa(long value) {
        return value;
    }
    public final int echoIntN(int value) {
        return value;
    }
    public final int echoIntO(int value) {
        return value;
    }
    public final String tagWithAquarium(String text) {
        return text + "aquarium";
    }
    public final String tagWithCreasy(String text) {
        return text + "creasy";
    }
    public final long echoLongAb(long value) {
        return value;
    }

    public final String tagWithOxyl(String text) {
        return text + "oxyl";
    }
    public final String tagWithConking(String text) {
        return text + "conking";
    }
    public final String tagWithShushes(String text) {
        return text + "shushes";
    }


    public final int echoIntP(int value) {
        return value;
    }

    public final long echoLongAi(long value) {
        return value;
    }
    public final int echoIntQ(int value) {
        return value;
    }
    public final String tagWithJinglier(String text) {
        return text + "jinglier";
    }

    public final long echoLongAf(long value) {
        return value;
    }
    public final String tagWithPalmed(String text) {
        return text + "palmed";
    }

    public final long echoLongAg(long value) {
        return value;
    }

    public final String tagWithRotacism(String text) {
        return text + "rotacism";
    }

    public final String tagWithCoronoid(String text) {
        return text + "coronoid";
    }
    public final long echoLongAc(long value) {
        return value;
    }
    public final long echoLongAd(long value) {
        return value;
    }
    public final long echoLongAe(long value) {
        return value;
    }
    public final int echoIntR(int value) {
        return value;
    }
    public final long echoLongAh(long value) {
        return value;
    }

    public final String tagWithUnhobble(String text) {
        return text + "unhobble";
    }
    public final String tagWithQaimaqam(String text) {
        return text + "qaimaqam";
    }
    public final int echoIntS(int value) {
        return value;
    }
    public final int echoIntT(int value) {
        return value;
    }
    public final int echoIntU(int value) {
        return value;
    }
    public final int echoIntV(int value) {
        return value;
    }
    public final int echoIntW(int value) {
        return value;
    }
    public final int echoIntX(int value) {
        return value;
    }
    public final long echoLongAj(long value) {
        return value;
    }
    public final long echoLongAk(long value) {
        return value;
    }
    public final int echoIntY(int value) {
        return value;
    }
    /**
     * Like the other suffix helpers, it only builds a string and reads or writes no field.
     */
    public final String tagWithAdios(String text) {
        return text + "adios";
    }
}
