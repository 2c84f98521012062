/*
 * Builds a horizontally scrolling store scene from six parallel item tables and sends each buy tap
 * to one of four flows: a Facebook friend invite that pays 100 coins, a rewarded video, a Google
 * Play in-app purchase, or a coin spend that sets an unlock flag. Coins live under
 * coinsCollectedGP in the play_games preferences. The constructor loads them into coinCount, the
 * coin branch and updateCoinLabel write or reread them, and the close button hands the final count
 * to the game HUD. The constructor marks the store open in GameContext and registers itself as
 * currentStoreScene, and the close button undoes both.
 */
package com.prirovia.level;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import billing.BillingHelper;
import billing.BillingResult;
import com.facebook.share.model.AppInviteContent;
import com.smashjungleadventure.supersmashworld.bros.R;
import com.prirovia.RewardedVideoHelper;
import com.prirovia.core.GameContext;

import org.andengine.c.f.b_2;

public final class StoreScene extends org.andengine.c.c.e {
	GameContext gameContext;
	private org.andengine.opengl.d.e mVertexBufferObjectManager;
	org.andengine.c.c.e previousScene;
	b_2 coinLabel;
	/**
	 * Shared by every buy button. The press branch sets it and registers a callback that clears
	 * it, and a release buys only while it is still true.
	 */
	boolean tapEnabled = true;
	/**
	 * dragStartX is the layer position when the drag began, and dragTargetX is the unclamped
	 * position that the latest move asks for.
	 */
	private float dragStartX, dragTargetX;
	private org.andengine.c.a_2 scrollLayer;
	/**
	 * Bounds for the scroll layer. maxScrollX is the layer's starting value, and minScrollX is set
	 * from the last item box added, staying 0 if no item is shown.
	 */
	private float minScrollX, maxScrollX;
	org.andengine.b.a.a_2 camera;
	private int itemCount = 11;
	Activity activity = GameContext.getInstance().activity;
	private String[] itemTitles = { activity.getString(R.string.store_remove_ads),
			activity.getString(R.string.store_20_coins),
			activity.getString(R.string.store_strawberry),
			activity.getString(R.string.store_lollipop),
			activity.getString(R.string.store_shield),
			activity.getString(R.string.store_show_hidden),
			activity.getString(R.string.store_100_coins),
			activity.getString(R.string.store_1000_coins),
			activity.getString(R.string.store_5000_coins),
			activity.getString(R.string.store_10000_coins),
			activity.getString(R.string.store_unlock_world2),
			activity.getString(R.string.store_unlock_world3),
			activity.getString(R.string.store_unlock_world4) };
	private String[] itemPrices = { "1$", // remove ads
			activity.getString(R.string.store_free), // watch free video
			activity.getString(R.string.store_200_coins), // get mushroom
			activity.getString(R.string.store_300_coins), // get flower power
			activity.getString(R.string.store_250_coins), // get star
			activity.getString(R.string.store_300_coins), // hidden
			activity.getString(R.string.store_free_invite), "3$", "9$", "13$",
			"3$", "3$", "3$" };
	/**
	 * Entry i of titles, prices, skus, icon ids, coin costs and unlock keys all describe one item.
	 * The loop runs over itemSkus.length, so all six tables must keep the same 13 entries. A null
	 * sku marks an item paid in coins instead of an external flow.
	 */
	String[] itemSkus = { "remove_ads", // Remove Ads
			"WATCH_VIDEO_REWARDED", // free video
			null,
			null,
			null,
			null,
			"INVITE_FRIENDS", // free invite
			"mushroom", // coins
			"flower", // coins
			"star", // coins
			"unlock_world_2", "unlock_world_3", "unlock_world_4" };
	private float touchDownX = 0;
	SharedPreferences prefs;
	int coinCount;

	/**
	 * Frame index into powerUpIconsRegion for each item. Frame 8 is reused by the video and the
	 * four coin-pack entries.
	 */
	private int[] itemIconIds = { 0, 8, 1, 2, 3, 4, 8, 8, 8, 8, 5, 6, 7 };
	/**
	 * Only the null-sku entries, indexes 2 to 5, have a non-zero cost. For example, index 4 costs
	 * 250 coins and sets the star flag in itemUnlockKeys.
	 */
	int[] itemCoinCosts = { 0, 0, 200, 300, 250, 300, 0, 0, 0, 0, 0, 0, 0 };
	String[] itemUnlockKeys = { null, null, "mushroom", "flower", "star",
			"hidden_block", null, null, null, null, null, null, null };
	private org.andengine.b.a_2 engine;
	private int pageIndex;
	org.andengine.a.b.a_2 music;
	boolean fromGame;
	private boolean freeItemsOnly;

	public StoreScene(org.andengine.b.a.a_2 camera, GameContext gameContext,
			org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.c.c.e mPreviousScene, org.andengine.b.a_2 engine,
			boolean fromGame, int pageIndex,
			org.andengine.a.b.a_2 music, boolean freeItemsOnly) {
		this.fromGame = fromGame;
		this.camera = camera;
		this.gameContext = gameContext;
		this.mVertexBufferObjectManager = vertexBufferObjectManager;
		this.previousScene = mPreviousScene;
		this.engine = engine;
		this.pageIndex = pageIndex;
		this.music = music;
		gameContext.storeOpen = true;
		prefs = GameContext.getInstance().activity.getSharedPreferences(
				"play_games", 0);
		// Read once here. The invite reward changes the stored value behind this field, so
		// updateCoinLabel rereads it afterwards.
		coinCount = prefs.getInt("coinsCollectedGP", 0);

		this.freeItemsOnly = freeItemsOnly;
		// Holds the boolean unlock flags that a coin purchase writes, keyed by itemUnlockKeys. The
		// buy buttons capture this local.
		SharedPreferences billingPrefs = this.gameContext.activity
				.getSharedPreferences("in_app_billing_prefs", 0);

		scrollLayer = new org.andengine.c.a_2(z(), A());
		maxScrollX = scrollLayer.z();

		b(this.camera.m() - 600.0f, this.camera.n() - 352.0f);
		aK = false;
		org.andengine.c.e.e storeArea = new org.andengine.c.e.e(2475, 352, 5000,
				730, this.gameContext.storeBackgroundRegion, mVertexBufferObjectManager) {
			@Override
			protected final void b(org.andengine.opengl.util.c pGLState,
					org.andengine.b.a.b pCamera) {
				super.b(pGLState, pCamera);
				pGLState.c();
			}
		};

		c(storeArea);

		c(scrollLayer);

		coinLabel = new b_2(600, 650, this.gameContext.font,
				this.gameContext.activity.getString(R.string.coins) + " XXXXXXXXXXXXXXXXX" + String.valueOf(coinCount),
				this.gameContext.vertexBufferObjectManager);
		// The label is created with a longer string and then immediately given the real text, for
		// example "Coins 120".
		coinLabel.a(this.gameContext.activity.getString(R.string.coins) + " " + String.valueOf(coinCount));
		c(coinLabel);

		// Page 0 passes 2475, page 1 passes 1225, page 2 passes -25, and any other index passes
		// -1275, a step of 1250 per page.
		if(this.pageIndex==0)
			storeArea.b(2475);
		else if(this.pageIndex==1)
			storeArea.b(1225);
		else if(this.pageIndex==2)
			storeArea.b(-25);
		else 
			storeArea.b(-1275);

		int offset = 0;

		// x of the first item box: 210 when only free offers are shown, otherwise 150.
		if (this.gameContext.freeOffersOnly)
			offset = 210;
		else
			offset = 150;

		// Add items
		int counter = 0;
		for (int i = 0; i < itemSkus.length; i++) {
			// With freeItemsOnly set, null skus and every sku outside the listed set are skipped.
			// remove_ads and the world unlocks therefore never appear.
			if (this.freeItemsOnly
					&& (itemSkus[i] == null || !(itemSkus[i]
							.equals("INVITE_FRIENDS")
							|| itemSkus[i].equals("TAPJOY_OFFERWALL")
							|| itemSkus[i].equals("WATCH_VIDEO_REWARDED")
							|| itemSkus[i].equals("mushroom")
							|| itemSkus[i].equals("flower") || itemSkus[i]
								.equals("star"))))
				continue;

			// In free offers mode keep only coin items and free offers
			if (this.gameContext.freeOffersOnly) {
				// Free-offer mode keeps the null-sku coin items plus the video and invite entries,
				// and drops all other skus. Combined with freeItemsOnly, only the video and invite
				// survive.
				if (itemSkus[i] != null && !itemSkus[i].equals("WATCH_VIDEO_REWARDED") &&
						!itemSkus[i].equals("TAPJOY_OFFERWALL") &&
						!itemSkus[i].equals("INVITE_FRIENDS")) {
					continue;
				}
			}

			// counter counts only shown items, so boxes stay 260 apart with no gaps. With offset
			// 150, the third shown box sits at 150 + 2*260 = 670.
			org.andengine.c.b.b itemBox = new org.andengine.c.b.b(offset + 260
					* counter, 400, 220, 400, mVertexBufferObjectManager);
			itemBox.a(org.andengine.g.a.c.a_2.b_3);
			itemBox.h(0.5f);
			scrollLayer.c(itemBox);

			// Add powerUp sprite
			org.andengine.c.e.f powerUpIcon = new org.andengine.c.e.f(
					itemBox.B() / 2.0f,
					itemBox.D() / 6.0f * 4.0f,
					this.gameContext.powerUpIconsRegion, mVertexBufferObjectManager);
			powerUpIcon.aM=itemIconIds[i];
			powerUpIcon.g(1.4f);
			itemBox.c(powerUpIcon);

			// Add item title
			b_2 itemTitle = new b_2(itemBox.B() / 2.0f,
					itemBox.D() / 8.0f * 7.0f, this.gameContext.font,
					itemTitles[i],
					new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER),
					mVertexBufferObjectManager);
			itemTitle.g(0.7f);

			itemBox.c(itemTitle);

			// Add item price
			b_2 itemPrice = new b_2(itemBox.B() / 2.0f,
					itemBox.D() / 8.0f * 3.0f, this.gameContext.font,
					itemPrices[i],
					new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER),
					mVertexBufferObjectManager);
			itemPrice.g(0.7f);
			itemBox.c(itemPrice);

			// A final copy of i, so each button's handler keeps reading its own row of the tables.
			final int itemIndex = i;

			org.andengine.c.e.c itemButton = new org.andengine.c.e.c(itemBox.B() / 2,
					itemBox.D() / 8.0f * 1.0f,
					this.gameContext.buyButtonRegion, mVertexBufferObjectManager) {

				// Per-button flag set by the press branch and cleared by the i() and h() branches,
				// so a release counts only after a press on this same button.
				boolean pressed = false;

				@Override
				public boolean a(
						org.andengine.e.b.a_2 pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Arms the button. The callback registered with 0.3f turns tapEnabled off
					// again, after which the release branch no longer buys.
					if (pSceneTouchEvent.e()) {
						pressed = true;
						tapEnabled = true;
						this.a(new org.andengine.b.b.b.b(0.3f,
								new org.andengine.b.b.b.a_2() {
									@Override
									public void a(
											org.andengine.b.b.b.b pEffect) {
										tapEnabled = false;
									}
								}));
					} else if (pSceneTouchEvent.f() && pressed && tapEnabled) {
						if (StoreScene.this.gameContext.clickSound != null)
							StoreScene.this.gameContext.clickSound.e();

						// A non-null sku chooses invite, video or store purchase. A null sku falls
						// through to the coin branch at the end.
						if (itemSkus[itemIndex] != null) {
							// Check if item is monetary or coin based
							if (itemSkus[itemIndex].equals("INVITE_FRIENDS")) {
								final String appLinkUrl = StoreScene.this.gameContext.activity
										.getString(R.string.facebook_app_link);

								// Show the Facebook app invite dialog if it
								// can be shown
								if (com.facebook.share.a.a_2.c()) {
									AppInviteContent content = new AppInviteContent.a_2()
											.a(appLinkUrl).a();
									com.facebook.share.a.a_2 shareDialog = new com.facebook.share.a.a_2(
											StoreScene.this.gameContext.activity);
									com.facebook.e callbackManager = StoreScene.this.gameContext.activity.facebookHelper;
									com.facebook.g<com.facebook.share.a.a_2.b> callback = new com.facebook.g<com.facebook.share.a.a_2.b>() {
										@Override
										public void a() {
											// Adds 100 to the stored count, not to the coinCount
											// field, then refreshes the field and label from
											// preferences through updateCoinLabel.
											prefs.edit()
													.putInt("coinsCollectedGP",
															prefs.getInt(
																	"coinsCollectedGP",
																	0) + 100)
													.commit();
											updateCoinLabel();
										}

										@Override
										public void b() {

											StoreScene.this.gameContext.activity
													.runOnUiThread(new Runnable() {
														public void run() {
															Toast.makeText(
																	StoreScene.this.gameContext.activity,
																	"Error while inviting friend",
																	Toast.LENGTH_SHORT)
																	.show();
														}
													});

										}

										@Override
										public void c() {

											StoreScene.this.gameContext.activity
													.runOnUiThread(new Runnable() {
														public void run() {
															Toast.makeText(
																	StoreScene.this.gameContext.activity,
																	"Error while inviting friend",
																	Toast.LENGTH_SHORT)
																	.show();
														}
													});

										}

									};

									// The dialog registration needs the helper to be a
									// com.facebook.b.f. Any other type throws before the dialog is
									// shown.
									if (!(callbackManager instanceof com.facebook.b.f)) {
										throw new com.facebook.i(
												"Unexpected CallbackManager, "
														+ "please use the provided Factory.");
									}

									shareDialog.a((com.facebook.b.f) callbackManager, callback);
									shareDialog
											.a(content);
								}
							} else if (itemSkus[itemIndex]
									.equals("WATCH_VIDEO_REWARDED")) {
								RewardedVideoHelper.showRewardedVideo(false);
							} else {
								BillingHelper billingHelper = StoreScene.this.gameContext.activity.billingHelper;
								Activity purchaseActivity = StoreScene.this.gameContext.activity;
								String sku = itemSkus[itemIndex];
								BillingHelper.OnPurchaseFinishedListener listener = StoreScene.this.gameContext.activity.purchaseListener;
								// The helper must be live, set up and not already in an async
								// operation. flagStartAsync marks one as started.
								billingHelper.checkNotDisposed();
								billingHelper.checkSetupDone("launchPurchaseFlow");
								billingHelper.flagStartAsync("launchPurchaseFlow");
								if ("inapp".equals("subs") && !billingHelper.subscriptionsSupported) {
									BillingResult result = new BillingResult(-1009, "Subscriptions are not available.");
									billingHelper.flagEndAsync();
									if (listener != null) {
										listener.onPurchaseFinished(result);
									}
								} else {
									try {
										// Asks the Play billing service, API version 3, for a buy
										// intent for this sku as a one-time "inapp" item with an
										// empty payload.
										Bundle buyIntentBundle = billingHelper.service.getBuyIntent(3,
												billingHelper.context.getPackageName(), sku, "inapp", "");
										int response = BillingHelper.getResponseCodeFromBundle(buyIntentBundle);
										// Each failure path calls flagEndAsync before reporting a
										// BillingResult. The listener is notified only if it is
										// non-null.
										if (response != 0) {
											billingHelper.flagEndAsync();
											BillingResult result = new BillingResult(response, "Unable to buy item");
											if (listener != null) {
												listener.onPurchaseFinished(result);
											}
										} else {
											PendingIntent pendingIntent = (PendingIntent) buyIntentBundle
													.getParcelable("BUY_INTENT");
											// On success the async flag stays set. Request code
											// 10001, the listener and the item type are stored on
											// the helper for when the purchase result comes back
											// to the activity.
											billingHelper.requestCode = 10001;
											billingHelper.purchaseListener = listener;
											billingHelper.purchasingItemType = "inapp";
											purchaseActivity.startIntentSenderForResult(
													pendingIntent.getIntentSender(), 10001,
													new Intent(), 0,
													0, 0);
										}
									} catch (IntentSender.SendIntentException ex) {
										ex.printStackTrace();
										billingHelper.flagEndAsync();
										BillingResult result = new BillingResult(-1004, "Failed to send intent.");
										if (listener != null) {
											listener.onPurchaseFinished(result);
										}
									} catch (RemoteException ex) {
										ex.printStackTrace();
										billingHelper.flagEndAsync();
										BillingResult result = new BillingResult(-1001,
												"Remote exception while starting purchase flow");
										if (listener != null) {
											listener.onPurchaseFinished(result);
										}
									}
								}
							}
						} else {
							// Equal coins are enough. For example, 250 coins buying the star at
							// 250 leaves 0. The new total is saved, then the unlock flag is set to
							// true.
							if (coinCount >= itemCoinCosts[itemIndex]) {
								coinCount -= itemCoinCosts[itemIndex];
								prefs.edit()
										.putInt("coinsCollectedGP", coinCount)
										.commit();
								coinLabel.a(StoreScene.this.gameContext.activity
										.getString(R.string.coins)
										+ " "
										+ String.valueOf(coinCount));
								
								billingPrefs.edit().putBoolean(itemUnlockKeys[itemIndex], true).commit();

								final String message = StoreScene.this.gameContext.activity.getString(R.string.store_purchase_successfull);
								// Toasts are posted with runOnUiThread, so they show on the
								// activity's UI thread whichever thread delivers the touch.
								StoreScene.this.gameContext.activity.runOnUiThread(new Runnable() {
									public void run() {
										Toast.makeText(StoreScene.this.gameContext.activity, message, Toast.LENGTH_LONG).show();
									}
								});
							} else {
								final String message = StoreScene.this.gameContext.activity.getString(R.string.store_purchase_no_coins);
								StoreScene.this.gameContext.activity.runOnUiThread(new Runnable() {
									public void run() {
										Toast.makeText(StoreScene.this.gameContext.activity, message, Toast.LENGTH_LONG).show();
									}
								});
							}
						}
					} else if (pSceneTouchEvent.i()) {
						pressed = false;
					} else if (pSceneTouchEvent.h()) {
						pressed = false;
					}
					return super.a(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);
				}
			};
			this.a((org.andengine.c.c.d) itemButton);
			itemBox.c(itemButton);
			// Recomputed on each pass, so the value left after the loop comes from the last box
			// added.
			minScrollX = -(itemBox.z() - 1200.0f + 150);
			counter++;
		}

		org.andengine.c.e.c closeButton = new org.andengine.c.e.c(600, 85,
				this.gameContext.closeButtonRegion, mVertexBufferObjectManager) {

			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The parent handler runs first for every event. The close steps below run only
				// for the f() event.
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				if (pSceneTouchEvent.f()) {
					previousScene.o();
					StoreScene.this.gameContext.storeOpen = false;
					if (StoreScene.this.gameContext.clickSound != null)
						StoreScene.this.gameContext.clickSound.e();
					StoreScene.this.gameContext.currentStoreScene = null;
					if (StoreScene.this.music != null)
						StoreScene.this.music.g();

					// Copies this scene's coinCount into the HUD only while a HUD exists and the
					// game is not over. Coins added by an invite reach coinCount only through
					// updateCoinLabel.
					if (GameContext.getInstance().gameHud != null
							&& !GameContext.getInstance().gameOver) {
						GameContext.getInstance().gameHud.coinCount = coinCount;
						GameContext.getInstance().gameHud.updateCoinText();
						GameContext.getInstance().gameHud.refresh();
					}
					if (StoreScene.this.fromGame)
						StoreScene.this.camera.o.c(0);
					// Any exception from restarting the game music is swallowed, so closing still
					// completes.
					if (StoreScene.this.gameContext.musicEnabled) {
						try {
							StoreScene.this.gameContext.music.g();
						} catch (Exception ex) {
						}
					}
				}

				// Returns true for every event, including ones that did not close the store.
				return true;
			}

		};
		closeButton.g(0.7f);
		this.a((org.andengine.c.c.d) closeButton);
		c(closeButton);

		gameContext.currentStoreScene = this;
		this.aL = true;
	}

	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent) {
		// Records where the finger went down and where the layer stood, so each move is measured
		// from the start of the drag.
		if (pSceneTouchEvent.e()) {
			touchDownX = pSceneTouchEvent.a();
			dragStartX = scrollLayer.z();
		} else if (pSceneTouchEvent.f())
			touchDownX = 0;
		else if (pSceneTouchEvent.g()) {
			// touchDownX of 0 means no active drag, so the move is ignored until the next e()
			// event sets it.
			if (touchDownX > 0) {
				// For example, with dragStartX 0, touch at 800 and move to 500, the target is
				// -300. Moving left lowers the target and is clamped at minScrollX, and moving
				// right is clamped at maxScrollX.
				dragTargetX = dragStartX
						- (touchDownX - pSceneTouchEvent.a());
				if (dragTargetX >= dragStartX) {
					if (dragTargetX <= maxScrollX)
						scrollLayer.b(dragTargetX);
					else
						scrollLayer.b(maxScrollX);
				} else {
					if (dragTargetX >= minScrollX)
						scrollLayer.b(dragTargetX);
					else
						scrollLayer.b(minScrollX);
				}
			}
		}
		return super.a(pSceneTouchEvent);
	}

	public final void updateCoinLabel() {
		// Rereads the stored coins so that changes made outside the coin branch, such as the
		// invite reward, replace the cached count before the label is rebuilt.
		coinCount = prefs.getInt("coinsCollectedGP", 0);
		coinLabel.a(gameContext.activity.getString(R.string.coins) + " " + String.valueOf(coinCount));
	}
}
