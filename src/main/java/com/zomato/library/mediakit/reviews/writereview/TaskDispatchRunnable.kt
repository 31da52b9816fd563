/*
 * Runs deferred UI work: each instance pairs an untyped target with an integer taskType. When
 * run() executes, it casts the target to the class that taskType expects and performs one action
 * on it, such as scrolling, focusing an input and raising the keyboard, starting an animation,
 * opening the media picker, or stepping a carousel or pager. The cast depends only on taskType, so
 * a target of any other class throws ClassCastException when the task runs. Some branches call
 * scheduling methods on their target after acting. Every taskType outside 0–28 falls to the
 * auto-scroller branch.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantAdapterInteractionImpl
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantNavigatorImpl
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity
import com.zomato.restaurantkit.newRestaurant.view.ZMenuImageView
import com.zomato.reviewsFeed.ReviewActivity
import com.zomato.ui.android.internal.listeners.ViewActionListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.RvAdapter
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.atom.ZUnlockButtonAnimatorListener
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ActionRunnable
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.ZTagLayout6
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextType17View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextType24View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextType15View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.ImageTextType35View
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.CarouselItemView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.V2Type16CardView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerType1View
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerType2View
import com.zomato.ui.lib.organisms.snippets.viewpager2.BaseViewPagerData
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2
import com.zomato.ui.lib.snippets.AnimatedSnippetView
import com.zomato.ui.lib.snippets.LinearProgressBar
import com.zomato.ui.lib.utils.autoscroll.ZAutoScrollerHelperImpl

// Runs one of several deferred tasks, picked by taskType, on target.
class TaskDispatchRunnable : Runnable {

	/**
	 * Object the task acts on. It is held as Any?, so its real class is fixed only by taskType.
	 * Only task 0 tolerates null; every other branch's cast throws on a null target.
	 */
	val target: Any?
	val taskType: Int

	/**
	 * General constructor. The caller must pick a taskType whose branch in run() casts to target's
	 * actual class.
	 */
	constructor(target: Any?, taskType: Int) {
		this.target = target
		this.taskType = taskType
	}

	/**
	 * Builds a task-5 runnable for the listener. The view argument is not stored.
	 */
	constructor(listener: ViewActionListener, view: View) {
		this.target = listener
		this.taskType = 5
	}

	override fun run() {
		when (taskType) {

			// The nullable cast makes a null target a no-op instead of a crash; otherwise it
			// scrolls to the bottom.
			0 -> {
				(target as ScrollView?)?.fullScroll(View.FOCUS_DOWN)
			}

			1 -> {
				(target as ZMenuImageView).setCallButtonShown(false)
			}

			// Opens the media picker in photo-upload mode for this restaurant's id and name.
			// Nothing happens if the repository, its metadata holder or the navigator is null.
			2 -> {
				(target as RestaurantAdapterInteractionImpl).let { interactionImpl ->
					interactionImpl.getRepository()?.metaDataHolder?.let { resData ->
						interactionImpl.getNavigator()?.let { navigator ->
							val bundle = Bundle()
							bundle.putInt("res_id", resData.resId)
							bundle.putString("res_name", resData.resName)
							bundle.putSerializable(
								"source",
								SelectMediaSource.PHOTO_UPLOAD
							)
							(navigator as RestaurantNavigatorImpl).openMediaPicker(bundle)
						}
					}
				}
			}

            3 -> {
                (target as RestaurantActivity).let {
                    it.runPendingAction()
                }
            }

			4 -> {
				(target as ReviewActivity).let {
					it.runPendingReviewAction()
				}
			}

            // Fires the listener's callback if one is set; a null callback makes this a no-op.
            5 -> {
                (target as ViewActionListener).let { cta->
                    cta.callback?.onAction()
                }
            }

			// Swaps the unlock button to its unlocked icon and title, hides the subtitle, then
			// animates from the container's current width to 80dp over 500 ms.
			6 -> {
				// ValueAnimator.ofInt is given this two-element array as its start and end values.
				val finalParamWidthArray = IntArray(2)
				(target as ZUnlockButton).let {
					it.binding.lockedIcon.setVisibility(View.GONE)
					it.binding.lockedTitle.setVisibility(View.GONE)
					it.binding.unlockedIcon.setVisibility(View.VISIBLE)
					it.binding.unlockedTitle.setVisibility(View.VISIBLE)
					it.binding.lockedSubtitle.setVisibility(View.GONE)
					val contentLayout = it.binding.container

					// The width is read when the task runs, so the start value is the container's
					// laid-out width at that moment. A view that has not been laid out yet reports
					// 0.
					finalParamWidthArray[0] = contentLayout.width
					finalParamWidthArray[1] = ViewUtils2.dpToPx(80, it.context)

					ValueAnimator.ofInt(*finalParamWidthArray).apply {
						duration = 500
						interpolator = AccelerateDecelerateInterpolator()
						addUpdateListener(
							AnimatorUpdateDispatcher(it, 12)
						)
						addListener(ZUnlockButtonAnimatorListener(it))
						start()
					}
				}
			}

            7 -> {
                BaseGalleryView.triggerAutoScroll(target as BaseGalleryView)
            }

            8 -> {
                (target as CrystalVideoSnippetType1).updatePlayback(false, false)
            }

            9 -> {
                (target as DropdownLayout).scrollView?.fullScroll(View.FOCUS_DOWN)
            }

            10 -> {
                (target as InteractiveSnippetType1).animationView.playAnimation()
            }

            11 -> {
                (target as ZTagLayout6).refreshTags()
            }

            // Sets the view's height to its content view's current height. Only layoutParams is
            // changed here, so the new height applies on the next layout pass.
            12 -> {
                (target as ImageTextType17View).run {
                    layoutParams.height = contentView.height
                }
            }

            13 -> {
                CarouselGalleryView.scrollToNext(target as CarouselGalleryView)
            }

            // Reports this item as clicked to the interaction listener, if there is one.
            14 -> {
                (target as ImageTextType24View.ItemView).run {
                    interaction?.onSnippetClicked(itemData)
                }
            }

            15 -> {
                (target as V2ImageTextType15View).run {
                    // Counts one more animation play on the image container. A null count is
                    // treated as 0, so the first run stores 1.
                    if (snippetData?.imageContainer != null) snippetData?.imageContainer?.animationPlayedCurrentCount = (snippetData?.imageContainer?.animationPlayedCurrentCount?:0) + 1

                    // The next index is the current position plus one, e.g. position 2 gives 3.
                    // With no container or position, the index is 0.
                    val index = snippetData?.imageContainer?.animationCurrentImagePosition?.plus(1) ?: 0

                    val data = snippetData?.imageContainer?.images?.let {
                        ListUtils2.getOrNull(index, it)
                    }
                    // If the index is past the end, getOrNull returns null and the fallback shows
                    // image 0. For example, with 3 images and index 3 the rotation wraps to the
                    // first image.
                    data?.let { imageData ->
                        showImage(imageData, index)

                    } ?: run {
                        val startIndex = 0
                        showImage(snippetData?.imageContainer?.images?.let {
                            ListUtils2.getOrNull(startIndex, it)
                        }, startIndex)
                    }
                    // Called after both branches, so the next step is requested whether or not the
                    // index wrapped.
                    scheduleNextImage()
                }
            }
            16 -> {
                ImageTextType35View.showNextItem(target as ImageTextType35View)
            }

            17 -> {
                ZInputTextType4.focusInput(target as ZInputTextType4)
            }

            // Focuses the OTP input, then asks the input method to show the keyboard.
            // SHOW_IMPLICIT is a request the system may decline.
            18 -> {
                (target as OtpFieldSnippetType1).inputView?.run {
                    requestFocus()
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            // Sets the pressed state, so pressed-state visuals update when this deferred task
            // fires.
            19 -> {
                (target as CarouselItemView).run {
                    isPressed = true
                }
            }

            20 -> {
                V2Type16CardView.onPressTimeout(target as V2Type16CardView)
            }

            21 -> {
                (target as ZV2RestaurantCardType8).run {
                    isPressed = true
                }
            }

            // Focuses the text box's edit field and requests the keyboard. This does nothing when
            // inputField is null.
            22 -> {
                (target as TextBoxSnippet).run {
                    inputField?.run {
                        inputEditText.requestFocus()
                        val imm = inputEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }

            23 -> {
                (target as ZLottieAnimationView).playAnimation()
            }
            // Moves the pager one page forward and wraps to page 0 after the last page.
            24 -> {
                (target as ViewPagerType1View).run {
                    if(viewPager != null){
                        val tabPosition = viewPager?.let {
                            // Example: with 4 pages, current item 3 gives tabPosition 0, and
                            // current item 1 gives 2.
                            if(it.getCurrentItem()== pagerAdapter.getPageCount()-1)
                                return@let 0
                            else
                                return@let it.getCurrentItem()+1
                        }
                        // The jump back to page 0 resets the indicator and sets isResettingToStart
                        // first, and it moves without smooth scrolling. Every other step uses
                        // setCurrentItem's default smooth scroll.
                        if(tabPosition == 0){
                            pagerIndicator?.resetIndicator()
                            isResettingToStart = true
                            viewPager?.setCurrentItem(tabPosition?:0,false)
                        }else{
                            viewPager?.setCurrentItem(tabPosition?:0)
                        }
                    }
                }
            }

            25 -> {
                (target as ViewPagerType2View).run {
                    // Shrinks scaleView to 96% over 75 ms. When the animation ends,
                    // ActionRunnable(this, 13) runs on this view. Nothing happens if scaleView is
                    // null.
                    scaleView?.let { txt ->
                        txt.animate().scaleX(0.96f).scaleY(0.96f).setDuration(
                            75L
                        ).withEndAction(
                            ActionRunnable(this, 13)
                        ).start()
                    }
                }
            }

            26 -> {
                (target as ZViewPagerV2).run {
                    // A missing pager data or flag counts as auto-scroll disabled.
                    val simpleAutoScrollEnabled: Boolean =
                        pagerData?.enableAutoScroll?:false
                    // Scrolling also needs the pager, or the item at currentNormalisedPosition, to
                    // be marked visible. An out-of-range index or an item that is not
                    // BaseViewPagerData counts as not visible.
                    val shouldAutoScroll: Boolean = pagerData?.isPageVisible == true
                        || ((pagerData?.items?.let {
                            ListUtils2.getOrNull(
                                currentNormalisedPosition, it
                            )
                        } as? BaseViewPagerData)?.isPageVisible == true)
                    if (simpleAutoScrollEnabled && shouldAutoScroll) {

                        pagerData?.run {
                            // currentPosition is incremented before the scroll, so it holds the
                            // page being moved to. For example, 4 becomes 5, and page 5 is
                            // scrolled to over 450 ms.
                            currentPosition++
                        }

                        customViewPager2Methods.scrollToPage(
                            pagerData?.currentPosition?:0,
                            450L,
                            pagerData?.enableSmoothScroll?:false
                        )
                        // Queues the next step using autoScrollDuration converted to Long, which
                        // is null when unset.
                        scheduleAutoScroll(pagerData?.autoScrollDuration?.toLong())
                    } else {
                        // If either check fails, auto-scroll is stopped rather than rescheduled.
                        stopAutoScroll()
                    }
                }
            }

            27 -> {
                LinearProgressBar.advanceProgress(target as LinearProgressBar)
            }

            28 -> {
                AnimatedSnippetView.runAnimationStep(target as AnimatedSnippetView)
            }

            else -> {
				// Fallback for every unlisted taskType. The target must be a
				// ZAutoScrollerHelperImpl.
				val autoScrollerHelper = target as ZAutoScrollerHelperImpl
				val recyclerView = autoScrollerHelper.recyclerView
				// The position is incremented first, so the scroll always goes to the next item.
				autoScrollerHelper.scrollPosition++
				if (recyclerView.adapter is RvAdapter) {
					// With an RvAdapter, reaching 500 resets the position to 0 and jumps there
					// without animation; e.g. 499 becomes 500, which resets to 0. Other adapters
					// keep counting and always smooth-scroll.
					if (autoScrollerHelper.scrollPosition == 500) {
						autoScrollerHelper.scrollPosition = 0
						recyclerView.scrollToPosition(0)
					} else {
						recyclerView.smoothScrollToPosition(autoScrollerHelper.scrollPosition)
					}
				} else
					recyclerView.smoothScrollToPosition(autoScrollerHelper.scrollPosition)
			}
		}
	}
}
