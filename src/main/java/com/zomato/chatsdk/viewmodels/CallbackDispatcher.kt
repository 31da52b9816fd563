/*
 * Routes each observed value to one of many unrelated screens, view holders, adapters and view
 * models by switching on the integer given at construction and casting the stored target to the
 * type that branch expects. One instance stands for one registration: whoever creates it pairs a
 * branch number with the object that should react, and onChanged is the only entry point. Each
 * branch works on its own target's fields and views, and branch 0 also updates the chat core's
 * MQTT flag. A branch number paired with the wrong target, or a value of the wrong type, fails at
 * the first cast, and any number outside 0 to 24 falls into the UPI verification branch.
 */
package com.zomato.chatsdk.viewmodels

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import com.application.zomato.R
import com.application.zomato.routers.RouterRunnable
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.commons.events.BusEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.gamification.handcricket.rewards.HCRewardsFragment
import com.zomato.gamification.trivia.cart.TriviaCartClickListener
import com.zomato.gamification.trivia.lobby.TriviaLobbyFragment
import com.zomato.lifecycle.ValueObserver
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagWithSelection
import com.zomato.library.locations.address.v2.rv.AddressSelectionHolder
import com.zomato.library.locations.address.v2.rv.AddressTagListHolder
import com.zomato.library.locations.address.v2.rv.AddressTagViewHolder
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.library.mediakit.photos.photos.view.ZGalleryPhotoRowData
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.reviewsFeed.feed.models.FeedItemModel
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseFeedViewModel
import com.zomato.reviewsFeed.feedback.FeedbackActivity
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.reviewsFeed.obp.ObpListRunnable
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.action.TriviaRefreshPagesModel
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailClickListener
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartRunnable
import com.zomato.walletkit.wallet.commons.utils.ZWalletUtil
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.snippets.ZWalletPillData
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.banksv2.BankTypes
import payments.zomato.paymentkit.banksv2.recyclerview.BankOptionsAdapter
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity
import payments.zomato.paymentkit.creditlinewallet.view.CreditLineWalletSignUpActivity
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentmethodsv2.Utils.PaymentOptionEvent
import payments.zomato.paymentkit.paymentmethodsv2.Utils.PaymentOptionEventType
import payments.zomato.paymentkit.paymentmethodsv2.recyclerview.PaymentMethodsAdapter
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType
import payments.zomato.paymentkit.retry.recyclerview.RetryAdapter
import payments.zomato.paymentkit.tokenisation.CardTokenisationFragment
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.verification.view.UPIVerificationActivity
import payments.zomato.paymentkit.wallets.ZWallet
import payments.zomato.paymentkit.wallets.activity.WalletActivity

// Shared observer: [branch] selects which handler runs, [target] is the object that registered it.
class CallbackDispatcher(val target: kotlin.Any, val branch: Int) : ValueObserver {
  /**
   * Runs on every emission; the branch is fixed for the object's lifetime, so one dispatcher
   * always drives the same handler against the same target.
   */
  override fun onChanged(value: kotlin.Any?) {
    when(branch) {
      0 -> {
        val event = value as BusEvent
        val tempRef = target as CallbackActivityVM
        // Bus events whose payload is not an MQTT event are ignored by this branch.
        val mqttEvent = event.data as? ZMqttEvent
        if (mqttEvent != null) {
          when {
            mqttEvent is ZMqttEvent.ConnectedEvent -> {
              // A successful connection resets the failure counter, so only consecutive failures
              // count toward the fallback threshold.
              tempRef.mqttFailureCount = 0
              ChatCoreUtils.setMqttConnected(true)
            }
            mqttEvent is ZMqttEvent.ConnectionFailedEvent -> {
              // The counter is incremented before the comparison, so the fallback fires on the
              // first failure that exceeds the limit; with a limit of 3, the fourth consecutive
              // failure switches over, and each later failure calls switchToFallback again because
              // the counter is not reset here.
              if (++tempRef.mqttFailureCount > ChatConstants.mqttMaxRetryCount) {
                tempRef.switchToFallback()
              }
            }
            mqttEvent is ZMqttEvent.NetworkStatusEvent -> {
              val networkStatusEvent = mqttEvent as ZMqttEvent.NetworkStatusEvent
              // When the event reports no network, the stored MQTT flag is left unchanged rather
              // than being set to false.
              if (networkStatusEvent.hasNetwork) {
                val isMqttConnected = networkStatusEvent.isMqttConnected
                ChatCoreUtils.setMqttConnected(isMqttConnected)
              }
            }
            mqttEvent is ZMqttEvent.ReconnectRequestEvent -> {
              // The connecting flag is cleared before deciding, so a following connectMqtt call
              // does not see a stale in-progress state.
              tempRef.isMqttConnecting = false
              if (!tempRef.shouldUseMqtt()) {
                tempRef.switchToFallback()
              } else {
                tempRef.connectMqtt()
              }
            }
          }
        }
      }
      1 -> {
        val event = value as BusEvent
        val tempRef = target as HCRewardsFragment
        // A payload that is not a refresh model becomes null; null matches when initModel's
        // pageType is also null, and in that case postBody is set to null and the data is fetched
        // again.
        val pageModel = event.data as? TriviaRefreshPagesModel
        if (pageModel?.pageType == tempRef.initModel?.pageType) {
          // The new post body must be stored before getData runs so that the reload uses it.
          tempRef.initModel?.postBody = pageModel?.postBody
          tempRef.viewModel?.getData()
        }
      }
      2 -> {
        val syncEvent = value as BusEvent?
        val tempRef = target as TriviaLobbyFragment
        // Any non-null event triggers a lobby refetch; its payload is not inspected.
        if (syncEvent != null) {
          tempRef.getLobbyViewModel().fetchData()
        }
      }
      3 -> {
        val clickedTag = value as AddressTag?
        val holder = target as AddressTagViewHolder
        // Each tag holder observes the clicked tag and shows its indicator only when it holds that
        // same tag, so every other holder hides its indicator; a holder with no tag, or a null
        // click, hides it.
        holder.selectionIndicator.setVisibility(if (holder.tagWithSelection?.addressTag?.equals(clickedTag) == true) 0 else 8)
      }
      4 -> {
        val clickedTag = value as AddressTag?
        val holder = target as AddressTagListHolder
        // The placeholder is hidden on every click, whichever tag was chosen.
        holder.placeholderView.setVisibility(8)
        // The flag keeps the list from being trimmed twice when the default tag is clicked again
        // while the extra tags are already hidden.
        if (clickedTag?.default == true && holder.isNonDefaultTagsShown) {
          holder.tagsAdapter?.let {
            it.removeItemRange(0, it.items.size - 1)
          }
          holder.isNonDefaultTagsShown = false
        } else if (clickedTag?.default != true && !holder.isNonDefaultTagsShown) {
          val addressTagField = holder.addressTagField
          if (addressTagField != null) {
            // Non-default tags are inserted at position 0, each wrapped with the field's current
            // selection and enabled state so the new rows render consistently with the existing
            // ones.
            holder.tagsAdapter?.addItems(0, addressTagField.list.filter {
              !it.default
            }.map {
              AddressTagWithSelection(it, addressTagField.selectedAddressTag,
                  addressTagField.tagsEnabled)
            }.toMutableList())
            holder.isNonDefaultTagsShown = true
          }
          // This call runs whenever this branch is taken, even when addressTagField is null and
          // nothing was inserted.
          holder.tagsRecyclerView.v0(0)
        }
      }
      5 -> {
        val enabled = value as Boolean?
        val holder = target as AddressSelectionHolder
        // A null emission is treated as disabled.
        val isEnabled = enabled == true
        holder.setTagsEnabled(isEnabled)
        // The disabled overlay is the inverse of the enabled state: VISIBLE when disabled, GONE
        // otherwise.
        holder.tagView.disabledView.setVisibility(if (!isEnabled) 0 else 8)
      }
      6 -> {
        val button = value as String?
        val tempRef = target as MediaPreviewActivity
        // The emitted value is not used; the text is re-read from the view model's buttonText, so
        // the button shows whatever that field holds at the time of the emission.
        tempRef.binding.bottomButton.setButtonPrimaryText(tempRef.viewModel.buttonText.getValue())
      }
      7 -> {
        val list = value as java.util.ArrayList<Photo>?
        val fragment = target as WriteReviewFragment
        val binding = fragment.binding
        if (binding != null) {
          val photoRowView = binding.galleryPhotoRow
          if (photoRowView != null) {
            // A null or empty list hides the gallery container; any photo shows it.
            if (!list.isNullOrEmpty()) {
              photoRowView.setGalleryContainerVisibility(0)
            } else {
              photoRowView.setGalleryContainerVisibility(8)
            }
            // Null is replaced with an empty list so the row always receives a non-null
            // collection.
            photoRowView.setData(ZGalleryPhotoRowData(list ?: java.util.ArrayList<Photo>()))
          }
        }
      }
      8 -> {
        val updateEvent = value as BusEvent
        val viewModel = target as BaseFeedViewModel
        // Payloads that are not feed items are dropped; matching items are forwarded to the view
        // model's feedItemUpdate.
        val updateModel = updateEvent.data as? FeedItemModel
        if (updateModel != null) {
          viewModel.feedItemUpdate.postValue(updateModel)
        }
      }
      9 -> {
        val photoData = value as PhotoClickEventData
        val tempRef = target as FeedbackActivity
        // Nothing is launched when the event carries no list.
        photoData.list?.let { imageList ->
          val extraData = photoData.extraData
          val intent = Intent(tempRef, SelectMediaActivity::class.java).apply {
            putExtra("source", SelectMediaSource.WRITE_REVIEW)
            putExtra("selected_media_photo_list", imageList)
            putExtra("SHOW_PREVIEW", true)
            putExtra("extra", extraData)
          }
          // The picker's result returns to this activity's onActivityResult under request code
          // 6969.
          tempRef.startActivityForResult(intent, 6969)
        }
      }
      10 -> {
        val res = value as Resource<*>
        val obpFragment = target as ObpBaseFragment
        when(res.status) {
          Resource.Status.SUCCESS -> {
            // The success payload is read as a list; a null list posts nothing.
            val items = res.data as List<*>?
            if (items != null) {
              // The runnable is delayed by 700 ms on the fragment's handler, so it runs later on
              // that handler's thread with the items captured now.
              obpFragment.handler.postDelayed(ObpListRunnable(0, obpFragment, items), 700)
            }
          }
          Resource.Status.ERROR -> {
            // On error the no-content view is shown, and its type depends on whether the network
            // is available at the moment of the error.
            obpFragment.noContentView?.setVisibility(0)
            obpFragment.noContentView?.let {
              obpFragment.pageContext!!
              it.setNoContentViewType(if (NetworkUtils.isNetworkAvailable()) 1 else 0)
            }
            // The refresh click is wired on every error emission, replacing any earlier listener;
            // statuses other than success and error are ignored.
            obpFragment.noContentView?.setOnRefreshClickListener(TriviaCartClickListener(obpFragment, 6))
          }
          else -> {}
        }
      }
      11 -> {
        val eventData = value as BusEvent?
        val tempRef = target as GiftCardClaimFragment
        // The host activity is finished only when the fragment is attached and the activity is
        // neither finishing nor destroyed; the event's payload is ignored.
        if (tempRef.isAdded) {
          tempRef
        } else {
          null
        }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
      }
      12 -> {
        val model = value as ButtonData?
        val fragment = target as GiftCardLandingPageFragment
        // buttonSet is null when the model is null and also when bottomButton is null, because the
        // safe call then yields null.
        val buttonSet = if (model != null) {
          fragment.bottomButtonContainer?.setVisibility(0)
          fragment.bottomButton?.setButtonData(model, R.dimen.dimen_0)
        } else {
          null
        }
        // So the container is hidden both for a missing model and for a missing button, even
        // though it was just made visible in the second case.
        if (buttonSet == null) {
          fragment.bottomButtonContainer?.setVisibility(8)
        }
      }
      13 -> {
        val model = value as ButtonData?
        val fragment = target as GiftCardOrderSummaryFragment
        // A null model hides both the container and the button, though the remaining styling steps
        // still run with null model fields.
        val isDataEnabled = model != null
        fragment.buttonContainer?.setVisibility(if (isDataEnabled) 0 else 8)
        fragment.actionButton?.setVisibility(if (isDataEnabled) 0 else 8)
        val context = fragment.context
        if (context != null) {
          // Icon spacing is applied only when the fragment has a context, since the dimension
          // lookup needs one.
          val milestoneSize = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
          fragment.actionButton?.setCompoundDrawablePadding(milestoneSize)
        }
        // The text colour comes from the model's color data and falls back to white when there is
        // no context or no resolvable colour.
        val buttonResCol = fragment.context?.let {
          ViewUtils.getColorFromData(it, model?.color)
        }
        fragment.actionButton?.let {
          ViewUtils.setTextWithIcons(
              it,
              model?.text,
              buttonResCol ?: ResourceUtils.getColor(R.color.sushi_white),
              model?.suffixIcon?.code,
              model?.prefixIcon?.code,
              ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_300).toFloat(),
              true,
              null,
              arrayOf(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_400).toFloat()).toFloatArray()
          )
        }
        // The button is enabled only when a model exists and its isActionDisabled is exactly 0;
        // any other value disables it.
        fragment.actionButton?.setEnabled(!(model == null || model.isActionDisabled != 0))
        // The background colour follows the same pattern, falling back to the theme attribute
        // colour.
        fragment.actionButton?.setButtonColor(fragment.context?.let {
          ViewUtils.getColorFromData(it, model?.bgColor)
        } ?: ResourceUtils.getColorFromAttr(R.attr.themeColor500))
        // The listener captures the current model, so each emission replaces it with one bound to
        // the latest data.
        fragment.actionButton?.setOnClickListener(InfoRailClickListener(20, fragment, model))
      }
      14 -> {
        val fragment = target as GiftCartFragment
        // The Handler is created lazily on first use and kept on the fragment, so later emissions
        // reuse it; the no-argument constructor binds it to the current thread's Looper.
        if (fragment.handler == null) {
          fragment.handler = Handler()
        }
        // The emitted value is ignored; each emission posts another delayed runnable, so several
        // emissions within 1000 ms queue several runs.
        fragment.handler?.postDelayed(GiftCartRunnable(fragment, 0), 1000)
      }
      15 -> {
        val pills = value as List<ZWalletPillData>?
        val fragment = target as ZWalletDashboardFragment
        val pair = ZWalletUtil.findPillsSection(fragment.adapter)
        // A missing pills section ends onChanged early and nothing is updated.
        val horizontalSectionIndex = pair.first as Int?
        if (horizontalSectionIndex == null) {
          return
        }
        // IntRef lets the forEach lambda write the selected position back to this scope; -1 marks
        // "nothing selected".
        val selectedIndex = Ref.IntRef()
        selectedIndex.element = -1
        // When the item at that index is not horizontal data, the loop does nothing and
        // selectedIndex stays -1.
        val hmrvData = fragment.adapter?.getItem(horizontalSectionIndex) as? HorizontalRvData

        // Each pill is matched to its row by id; indexOfFirst yields -1 when no row has that id,
        // and that index is still sent in the payload.
        pills!!.forEach { pill ->
          hmrvData?.horizontalListItems?.let { hmrvItems ->
            val horizontalItemIndex = hmrvItems.indexOfFirst {
              it is ZWalletPillData && it.id == pill.id
            }
            if (pill.isSelected == true) {
              // When several pills are selected, the last one in the list wins; for example, with
              // pills at rows 2 (selected) and 5 (selected), selectedIndex ends at 5.
              selectedIndex.element = horizontalItemIndex
            }
            // Each pill gets a partial-change payload for its own row instead of a full rebind of
            // the section.
            fragment.adapter?.notifyItemChanged(horizontalSectionIndex, HorizontalListVR.HorizontalVRPayload.HorizontalItemPayload(horizontalItemIndex, pill))
          }
        }

        if (selectedIndex.element != -1) {
          // The runnable is posted to the RecyclerView so it runs after the queued item changes,
          // and it receives the IntRef holding the final selected row.
          fragment.recyclerView?.post(RouterRunnable(fragment, horizontalSectionIndex, selectedIndex, 4))
        }
      }
      16 -> {
        val touchPointsValue = value as Float?
        val tempRef = target as ADCBTouchPointsActivity
        val map = HashMap<String, String?>()
        map.put(
            "touchpoint",
            touchPointsValue.toString()
        )
        // The result is set before finish so the caller receives the map in its result intent.
        tempRef.setResult(Activity.RESULT_OK, Intent().apply { putExtra("extra_eligibility_info", map) })
        tempRef.finish()
      }
      17 -> {
        val banksList = value as MutableList<ExpandablePaymentOption?>?
        val adapter = target as BankOptionsAdapter
        // Null lists are skipped, so the adapter keeps whatever it last showed.
        if (banksList != null) {
          adapter.submitList(banksList)
        }
      }
      18 -> {
        val optionsList = value as MutableList<PaymentOption>?
        val adapter = target as PaymentMethodsAdapter
        // Same rule as the bank list: a null emission leaves the current list in place.
        if (optionsList != null) {
          adapter.submitList(optionsList)
        }
      }
      19 -> {
        val optionEventData = value as PaymentOptionEvent?
        val tempRef = target as PaymentOptionsActivity
        optionEventData?.let { event ->
          val eventData = event.data
          // Events whose data is not a PaymentOption leave this null, and the branches below that
          // depend on it then do nothing.
          val paymentOption = eventData as? PaymentOption
          when(event.type) {
            PaymentOptionEventType.SELECT -> {
              // Selections are acted on only on the SELECT page; on any other page a SELECT event
              // is ignored.
              when(tempRef.page) {
                PaymentOptionsPageType.SELECT -> {
                  if (paymentOption != null) {
                    val optionObject = paymentOption.optionObject
                    // The option's runtime class decides the outcome: generic subtypes, UPI ids
                    // and pay-on-delivery return straight to the caller, while collect, wallet,
                    // card and bank options go to the activity's own handlers.
                    if (optionObject is Subtype) {
                      val options = paymentOption.optionObject as Subtype
                      val sectionTitle = paymentOption.sectionTitle
                      val intent = Intent().apply {
                        putExtra("generic_payment_method", options)
                      }
                      // Tracking runs before finishWithResult so the event is recorded before the
                      // screen closes.
                      PaymentTracker.trackEvent("SDKPaymentOptionsSelected", options.id.toString(),
                          options.type, sectionTitle)
                      tempRef.finishWithResult(intent)
                    } else if (optionObject is ZUPICollect) {
                      tempRef.onUpiCollectSelected(paymentOption.optionObject as ZUPICollect,
                          paymentOption.sectionTitle)
                    } else if (optionObject is ZWallet) {
                      tempRef.onWalletSelected(paymentOption.optionObject as ZWallet,
                          paymentOption.sectionTitle)
                    } else if (optionObject is ZCard) {
                      tempRef.onCardSelected(paymentOption.optionObject as ZCard,
                          paymentOption.sectionTitle)
                    } else if (optionObject is ZUpi) {
                      val options = paymentOption.optionObject as ZUpi
                      val sectionTitle = paymentOption.sectionTitle
                      val intent = Intent()
                      PaymentTracker.trackEvent("SDKPaymentOptionsSelected", options.upiId.toString(), "upi",
                          sectionTitle)
                      intent.putExtra("upi_data", options)
                      tempRef.finishWithResult(intent)
                    } else if (optionObject is ZBank) {
                      // The bank's option type maps to "saved_bank" or "bank_transfer"; any other
                      // type passes an empty string.
                      val type = when (paymentOption.optionType) {
                        PaymentOptionType.BANK -> "saved_bank"
                        PaymentOptionType.BANK_TRANSFER -> "bank_transfer"
                        else -> ""
                      }
                      tempRef.onBankSelected(
                          paymentOption.optionObject as ZBank,
                          type,
                          paymentOption.sectionTitle
                      )
                    } else if (optionObject is ZPayOnDelivery) {
                      val optionDetail = paymentOption.optionObject as ZPayOnDelivery
                      val sectionTitle = paymentOption.sectionTitle
                      val intent = Intent().apply {
                        putExtra("saved_pay_on_delivery", optionDetail)
                      }
                      PaymentTracker.trackEvent("SDKPaymentOptionsSelected", optionDetail.id.toString(),
                          "pay_on_delivery", sectionTitle)
                      tempRef.finishWithResult(intent)
                    }
                  }
                }
                else -> {}
              }
            }
            PaymentOptionEventType.ADD_CARD -> {
              if (paymentOption != null) {
                // The option object is assumed to be a Subtype here, with no class check as in the
                // SELECT branch.
                val subType = paymentOption.optionObject as Subtype
                val cardIntent = Intent(tempRef, ZomatoAddCardActivity::class.java)
                cardIntent.putExtra("subtype", subType)
                cardIntent.putExtra("section_title", paymentOption.sectionTitle)
                // The manage page adds source extras so the add-card screen knows it was opened
                // from account settings; the result comes back under request code 7.
                if (tempRef.page == PaymentOptionsPageType.MANAGE) {
                  cardIntent.putExtra("source", "accounts_page")
                  cardIntent.putExtra("payment_settings_page", "1")
                }
                PaymentTracker.trackEvent("SDKPaymentOptionsOpenCardAddition", null, null, null,
                    PaymentOptionsActivity.Companion.getTrackingSource(tempRef.page))
                tempRef.startActivityForResult(cardIntent, 7)
              }
            }
            PaymentOptionEventType.ADD_VPA -> {
              // For this event the data itself is the collect object, and the section title
              // defaults to an empty string when no PaymentOption is present.
              val vpaCollect = event.data as ZUPICollect
              val section = paymentOption?.sectionTitle ?: ""
              tempRef.onUpiCollectSelected(vpaCollect, section)
            }
            PaymentOptionEventType.SHOW_BANKS -> {
              val bankIntent = Intent(tempRef, BankOptionsActivity::class.java)
              val subTypeObject = paymentOption?.optionObject
              if (subTypeObject != null) {
                // Subtypes other than netbanking and bank transfer, including a missing subtype,
                // are tracked as invalid and default to NETBANKING; no screen opens when the
                // option object is null.
                val bankTypes = when((subTypeObject as? Subtype)?.type) {
                  "netbanking" -> BankTypes.NETBANKING
                  "bank_transfer" -> BankTypes.BANK_TRANSFER
                  else -> {
                    PaymentTracker.trackEvent("SDKInvalidBankType", (subTypeObject as? Subtype)?.type)
                    BankTypes.NETBANKING
                  }
                }
                PaymentTracker.trackEvent("SDKPaymentOptionsOpenBankSelection",
                    (subTypeObject as? Subtype)?.type)
                bankIntent.putExtra("bank_type", bankTypes)
                tempRef.startActivityForResult(bankIntent, 3)
              }
            }
            PaymentOptionEventType.SHOW_CREDITS_LEDGER -> {
              val walletIntent = Intent(tempRef, WalletActivity::class.java)
              // The ledger is opened with startActivity, so no result comes back to this screen.
              val city_id = tempRef.paymentMethodRequest.cityId
              walletIntent.putExtra("city_id", city_id)
              PaymentTracker.trackEvent("SDKPaymentOptionsOpenTransactionLedger")
              tempRef.startActivity(walletIntent)
            }
            PaymentOptionEventType.LINK_WALLET -> {
              var walletIntent = Intent()
              val bundle = Bundle()
              // The linking screen and its extras are set only for expandable options; for other
              // data a bare Intent with an empty bundle is started.
              if (eventData is ExpandablePaymentOption) {
                walletIntent = Intent(tempRef, LinkWalletActivity::class.java)
                (eventData as? ExpandablePaymentOption)?.let { option ->
                  bundle.putString("WALLET_NAME", option.title)
                  bundle.putString("wallet_type", option.type)
                  bundle.putString("PAYMENT_CATEGORY", option.paymentCategory)
                  bundle.putSerializable("payment_method_request", tempRef.paymentMethodRequest)
                  bundle.putSerializable("payment_method_request", tempRef.paymentMethodRequest)
                  // The phone number comes from the event, not from the option.
                  bundle.putString("WALLET_PHONE_NO", event.phoneNumber)
                  bundle.putString("section_title", option.sectionTitle)
                  PaymentTracker.trackEvent("SDKPaymentOptionsOpenWalletLinking", option.type)
                }
              }
              walletIntent.putExtras(bundle)
              tempRef.startActivityForResult(walletIntent, 2)
            }
            PaymentOptionEventType.CREDIT_LINE_CREATE_WALLET -> {
              val walletIntent = Intent(tempRef, CreditLineWalletSignUpActivity::class.java)
              PaymentTracker.trackEvent("SDKPaymentOptionsCreditLineLinking")
              // The sign-up screen reports back under request code 8.
              tempRef.startActivityForResult(walletIntent, 8)
            }
            else -> {}
          }
        }
      }
      20 -> {
        val message = value as String?
        val tempRef = target as MultipleEligibleFragment
        // A toast appears only for a non-null message and a live host activity.
        message?.let {
          tempRef.activity?.takeIf { activity ->
            !activity.isFinishing && !activity.isDestroyed
          }?.let {
            Toast.makeText(tempRef.activity, message, Toast.LENGTH_SHORT).show()
          }
        }
      }
      21 -> {
        val visible = value as Boolean?
        val tempRef = target as NoneEligibleFragment
        // The loading view follows the emitted flag: VISIBLE for true, GONE for false.
        tempRef.loadingView?.setVisibility(if (visible!!) 0 else 8)
      }
      22 -> {
        val rows = value as List<Nothing>?
        val adapter = target as RetryAdapter
        // The list is passed through unchanged, null included.
        adapter.submitList(rows)
      }
      23 -> {
        val error = value as String?
        val tempRef = target as CardTokenisationFragment
        // The toast is skipped when the host activity is gone or finishing.
        tempRef.activity?.takeIf {
          !it.isFinishing && !it.isDestroyed
        }?.let {
          Toast.makeText(it, error, Toast.LENGTH_LONG).show()
        }
      }
      24 -> {
        val value = value as String?
        val activity = target as TopUpWalletActivity
        // A null value shows nothing; this is also what stops the reset below from showing a
        // second toast.
        value?.let {
          Toast.makeText(activity.applicationContext, it, Toast.LENGTH_SHORT).show()
          // Clearing the message makes the observer run again with null, which the let above
          // skips, and it allows the same message to be shown again if it is emitted later.
          activity.viewModel.errorMessage.setValue(null)
        }
      }
      else -> {
        val value = value as Int?
        val activity = target as UPIVerificationActivity
        // Values 0 and 1 both end verification, 2 shows the progress view, and null or any other
        // value does nothing.
        if(value != null && (value == 0 || value == 1)) {
          activity.onVerificationFinished()
        } else if(value != null && value == 2) {
          // The view is looked up by id on every emission of 2 and made visible.
          activity.findViewById<View>(R.id.renamedprogress_view).visibility = View.VISIBLE
        }
      }
    }
  }
}
