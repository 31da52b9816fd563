/*
 * Builds, on every call, ordered lists of renderer objects and binds each one to the single
 * interaction provider the caller passes in. createFullRenderers fills one top-level list in a
 * fixed order. Each container entry in that list that shows a horizontal or nested list gets its
 * own list from createBaseRenderers, which builds a smaller set of inner entries, most created
 * with compositeSnippetsLevel 2. createFullRenderersWithDefaults only forwards to
 * createFullRenderers with fixed arguments. The object keeps no state between calls, so each call
 * returns new lists of new instances; only the provider, callbacks, lifecycle owner and extra
 * entries supplied by the caller are shared by reference.
 */
package com.zomato.ui.lib.utils

import androidx.lifecycle.LifecycleOwner as p
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButtonType6VR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZCollapsibleButtonItemVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZIconItemVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZLabelItemVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZTagItemVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListItemClickListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetType5VR
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7VR
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8VR
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.AddRatingSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2VR
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3VR
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.checkoutButtonSnippet.CheckoutButtonSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.HeaderBannerType1VR
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.crystal.type10.CrystalSnippetType10VR
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5VR
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetType9VR
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2VR
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetVR
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2VR
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1VR
import com.zomato.ui.lib.organisms.snippets.filters.type2.FilterType2VR
import com.zomato.ui.lib.organisms.snippets.filters.type3.FilterType3VR
import com.zomato.ui.lib.organisms.snippets.filters.type4.FilterType4VR
import com.zomato.ui.lib.organisms.snippets.filters.type5.FilterType5VR
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterType6VR
import com.zomato.ui.lib.organisms.snippets.filters.type7.FilterType7VR
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2VR
import com.zomato.ui.lib.organisms.snippets.giftcard.GiftCardSnippetVR
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetVR
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType11VR
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType12VR
import com.zomato.ui.lib.organisms.snippets.image.type1.ImageSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionViewRendererType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.ImageTextInfoRailVR
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetType2VR
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3VR
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiCarouselVR
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetType41VR
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.V2ImageTextSnippetType43VR
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextViewRendererType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.V3ImageTextViewRendererType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextViewRendererType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type18.V3ImageTextViewRendererType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextViewRendererType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.V3ImageTextViewRendererType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextViewRendererType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextViewRendererType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.V3ImageTextViewRendererType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextViewRendererType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextViewRendererType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextViewRendererType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type17.V3ImageTextViewRendererType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type19.V3ImageTextViewRendererType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextViewRendererType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextViewRendererType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type23.V3ImageTextViewRendererType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextViewRendererType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type28.V3ImageTextViewRendererType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextViewRendererType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextViewRendererType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextViewRendererType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextViewRendererType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type36.V3ImageTextViewRendererType36
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextViewRendererType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextViewRendererType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.V3ImageTextViewRendererType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextViewRendererType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextViewRendererType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextViewRendererType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.V3ImageTextViewRendererType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.V3ImageTextViewRendererType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type46.V3mageTextSnippetType46VR
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.V3ImageTextViewRendererType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.V3ImageTextViewRendererType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextViewRendererType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextRendererType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.V3ImageTextViewRendererType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextViewRendererType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.ZV3ImageTextViewRendererType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.ZV3ImageTextSnippetViewRendererType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.V3ImageTextViewRendererType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.ZV3ImageTextSnippetViewRendererType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextViewRendererType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type67.V3ImageTextViewRendererType67
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type68.V3ImageTextViewRendererType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type72.V3ImageTextViewRendererType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextViewRendererType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextViewRendererType81
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13VR
import com.zomato.ui.lib.organisms.snippets.inforail.type14.ZInfoRailType14VR
import com.zomato.ui.lib.organisms.snippets.inforail.type16.ZInfoRailType16VR
import com.zomato.ui.lib.organisms.snippets.inforail.type17.ZInfoRailType17VR
import com.zomato.ui.lib.organisms.snippets.inforail.type4.ZInfoRailType4VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultiLineSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultiLineTextSnippetType10VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultiLineTextSnippetType11VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultiLineTextSnippetType12VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultiLineTextSnippetType2VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultiLineTextSnippetType3VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultiLineTextSnippetType4VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultiLineTextSnippetType7VR
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultiLineTextSnippetType9VR
import com.zomato.ui.lib.organisms.snippets.notchSnippet.NotchSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.pill.PillSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2VR
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.ZPlanWidgetSnippetType2Renderer
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetType3VR
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1VR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ResCardV2Type10VR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ResCardV2Type11CarouselVR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ResCardV2Type11VideoVR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ResCardV2Type13VR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ResCardV2Type14CarouselVR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ResCardV2Type14VideoVR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ResCardV2Type15CarouselVR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ResCardV2Type15VideoVR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16VR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ResCardV2Type8VR
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingsSnippetType2VR
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3VR
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetType4VR
import com.zomato.ui.lib.organisms.snippets.staggeredRvSnippet.type1.StaggeredRvType1ViewRenderer
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalVR
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonViewRendererType3
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5VR
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6VR
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16VR
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17VR
import com.zomato.ui.lib.organisms.snippets.textsnippet.type18.TextSnippetType18VR
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19VR
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20VR
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11VR
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6VR
import com.zomato.ui.lib.organisms.snippets.ticket.type7.ZTicketSnippetType7ViewRenderer
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8VR
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetType3VR
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoSnippetViewRenderer
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoViewRendererType2
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.VideoShowcaseVR
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1Renderer
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ZViewPagerSnippetType2Renderer
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6VR
import com.zomato.ui.lib.utils.rv.viewrenderer.AccentSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.AccordionSnippetType10VR
import com.zomato.ui.lib.utils.rv.viewrenderer.AccordionSnippetType11VR
import com.zomato.ui.lib.utils.rv.viewrenderer.AccordionSnippetType12VR
import com.zomato.ui.lib.utils.rv.viewrenderer.AccordionSnippetType13VR
import com.zomato.ui.lib.utils.rv.viewrenderer.AccordionSnippetVRType3
import com.zomato.ui.lib.utils.rv.viewrenderer.AccordionSnippetVRType9
import com.zomato.ui.lib.utils.rv.viewrenderer.ActionCardVR
import com.zomato.ui.lib.utils.rv.viewrenderer.AlertSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.AnnouncementSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.BadgeCardVR
import com.zomato.ui.lib.utils.rv.viewrenderer.BillBoardType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.BlockSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.BottomSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.BundleSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.CardSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.CarouselGalleryViewRendererType1
import com.zomato.ui.lib.utils.rv.viewrenderer.CarouselItemSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ChecklistSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ChipSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.CompactAwareSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ConfigurableSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.CounterSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.DetailSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.EmbedSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.EmphasisSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.EntrySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.EventSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ExpandableSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ExtraSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.FeatureSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.FlowSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.FormSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.GallerySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSeparatorVR
import com.zomato.ui.lib.utils.rv.viewrenderer.GridSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.GroupSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.HeadlineSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.HeroSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.HighlightSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.IconSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType12
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType13
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType14
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType21
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType32
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType35
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType37
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType38
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType40
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType42
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType8
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type10
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type13
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type14
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type15
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type16
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type17
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type18
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type19
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type20
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type22
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type27
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type29
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type38
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type40
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type44
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type52
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type6
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type74
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type77
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type9
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV3Type21
import com.zomato.ui.lib.utils.rv.viewrenderer.InfoRailSnippetType5VR
import com.zomato.ui.lib.utils.rv.viewrenderer.InfoRailSnippetType7VR
import com.zomato.ui.lib.utils.rv.viewrenderer.InfoRailSnippetType8VR
import com.zomato.ui.lib.utils.rv.viewrenderer.InfoRailSnippetType9VR
import com.zomato.ui.lib.utils.rv.viewrenderer.InfoSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.InputTextViewRendererType5
import com.zomato.ui.lib.utils.rv.viewrenderer.InteractiveSnippetViewRendererType1
import com.zomato.ui.lib.utils.rv.viewrenderer.JoinSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.JourneySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.JumboSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.KeyInfoSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.KeyValueSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.KitSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.LabelSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.LayerSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.LifecycleAwareSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ListingSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.MediaSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.MessageSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.MosaicSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.NestedAwareSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.NestedRendererContainerVR
import com.zomato.ui.lib.utils.rv.viewrenderer.NoteSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.NoticeSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.OfferSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.OptionSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.OrderHistorySnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.OrderHistorySnippetType2VR
import com.zomato.ui.lib.utils.rv.viewrenderer.OverviewSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.PanelSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.PreviewSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.PriceSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.PromoSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.PullToRefreshSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.QuerySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.QuickSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.QuoteSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.RibbonSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.RowSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.SavingsViewRendererType1
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ShareViewRendererType1
import com.zomato.ui.lib.utils.rv.viewrenderer.ShowcaseSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.SpotlightSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.StackSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.StripSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.SummarySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.SwitchSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetType7VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetType8ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetViewRendererType3
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetViewRendererType4
import com.zomato.ui.lib.utils.rv.viewrenderer.TabularSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabularSnippetType2VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TagLayoutVewRendererType1
import com.zomato.ui.lib.utils.rv.viewrenderer.TagLayoutVewRendererType2
import com.zomato.ui.lib.utils.rv.viewrenderer.TagLayoutViewRendererType5
import com.zomato.ui.lib.utils.rv.viewrenderer.TagLayoutViewRendererType6
import com.zomato.ui.lib.utils.rv.viewrenderer.TextBlockSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextInputViewRendererType3
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType10VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType11VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType3VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType4VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType6VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType7VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType9VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TicketSnippetType4VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TicketSnippetType9VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TileSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TimelineType3VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType1
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType2
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3
import com.zomato.ui.lib.utils.rv.viewrenderer.TitleVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TrackerSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.UnitSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.UpdateSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.UtilitySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetDataType32VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType26VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType46VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType47VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType59VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType60VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType63VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType64VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType65VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType66VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType67VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType70VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType79VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType80VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType81VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType82VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextViewRendererType37
import com.zomato.ui.lib.utils.rv.viewrenderer.V2TextSnippetType83VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2TitleSubtitleSnippetType84VR
import com.zomato.ui.lib.utils.rv.viewrenderer.V3ImageTextViewRendererType6
import com.zomato.ui.lib.utils.rv.viewrenderer.V3ImageTextViewRendererType8
import com.zomato.ui.lib.utils.rv.viewrenderer.ValueSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.VariantSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.VideoSnippetType7VR
import com.zomato.ui.lib.utils.rv.viewrenderer.VisualSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.WeakProviderSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.WideSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZConnectingLinkSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZHorizontalListActionRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZRadioButtonType9VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSectionHeaderType3ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSectionHeaderType5VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSeparatorWithTextVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSnippetHeaderType2ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSnippetHeaderType3ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSnippetHeaderType4V2ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSnippetHeaderType7ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextSnippetType14VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTicketSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTicketSnippetType2VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZoneSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZoomSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZtextSnippetType15VR
import com.zomato.ui.lib.utils.rv.viewrenderer.base.BaseHorizontalListSnapVR
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalOverlayRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalSnapListVR
import com.zomato.ui.lib.utils.rv.viewrenderer.base.LifecycleHorizontalSnapListVR
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.CircularViewSwitcherVR

import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * The object has no fields, so its results depend only on the arguments. Nothing is cached: each
 * call constructs every instance again, including all nested lists.
 */
object SnippetRendererFactory {

    /**
     * Builds the full renderer list without a horizontal list callback or lifecycle owner,
     * with both compact and nested flags off.
     */
    fun createFullRenderersWithDefaults(
        provider: UILibBaseSnippetInteractionProvider,
        extraRenderers: List<Any>? = null,
        nestedExtraRenderers: ArrayList<Any>? = null,
        snapCallback: BaseHorizontalListSnapVR.SnapCallback? = null
    ): ArrayList<Any> {
        // The fifth positional argument, null, is the HorizontalListItemClickListener. On this
        // path the top-level horizontal list, both snap lists and the tab type 8 entry get no item
        // click listener. snapCallback is still forwarded as given. nestedExtraRenderers is
        // declared here as ArrayList and is accepted by the List parameter of createFullRenderers.
        // lifecycleOwner is null, so the four entries below that take an owner all receive null.
        return createFullRenderers(
            provider,
            extraRenderers,
            nestedExtraRenderers,
            snapCallback,
            null,
            isCompact = false,
            isNested = false,
            lifecycleOwner = null
        )
    }

    /**
     * Builds every renderer; nested lists get the renderers from [createBaseRenderers].
     */
    fun createFullRenderers(
        snippetInteractionProvider: UILibBaseSnippetInteractionProvider,
        extraRenderers: List<Any>?,
        nestedExtraRenderers: List<Any>?,
        snapCallback: BaseHorizontalListSnapVR.SnapCallback?,
        callback: HorizontalListItemClickListener?,
        isCompact: Boolean?,
        isNested: Boolean?,
        lifecycleOwner: p?
    ): ArrayList<Any> {
        // baseItems is a new ArrayList on every call and is returned as is, so the caller owns it
        // and can change it without affecting later calls. Entries go in strictly in source order.
        // The caller controls only where extraRenderers lands: near the end, but before the final
        // group of defaults.
        val baseItems = ArrayList<Any>()
        // The top-level hero entry and the image text type 50 entry below are built without a
        // compositeSnippetsLevel argument. createBaseRenderers builds the same two classes with
        // compositeSnippetsLevel 2, so the outer list and the inner lists hold differently
        // configured instances of one class.
        baseItems.add(HeroSnippetVR(snippetInteractionProvider))
        baseItems.add(V3ImageTextRendererType50(interactionProvider = snippetInteractionProvider))

        // The highlight, media, quote, spotlight, tile and update entries here take only the
        // provider, passed positionally. Their counterparts in createBaseRenderers use named
        // arguments and add compositeSnippetsLevel 2.
        baseItems.add(HighlightSnippetVR(snippetInteractionProvider))
        baseItems.add(MediaSnippetVR(snippetInteractionProvider))
        baseItems.add(QuoteSnippetVR(snippetInteractionProvider))
        baseItems.add(SpotlightSnippetVR(snippetInteractionProvider))
        baseItems.add(TileSnippetVR(snippetInteractionProvider))
        baseItems.add(UpdateSnippetVR(snippetInteractionProvider))
        // Image text type 37 is added only to this top-level list. createBaseRenderers builds
        // V3ImageTextViewRendererType37, a different class, so the two should not be mixed up when
        // adding an entry to one list but not the other.
        baseItems.add(
            ImageTextViewRendererType37(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            GiftCardSnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )

        // The announcement entry also appears in createBaseRenderers at level 2, as do the V2 type
        // 46 and 47 entries that follow. Here all three take just the provider.
        baseItems.add(AnnouncementSnippetVR(interactionProvider = snippetInteractionProvider))

        baseItems.add(
            V2ImageTextSnippetType46VR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            V2ImageTextSnippetType47VR(
                interactionProvider = snippetInteractionProvider
            )
        )

        // Crystal snippet renderers
        baseItems.add(
            CrystalSnippetType1VR(
                callback = snippetInteractionProvider
            )
        )
        // The crystal type 1 and type 5 entries take the provider through a parameter named
        // callback, not interactionProvider. Renaming that argument would have to match the
        // constructors of these two classes.
        baseItems.add(
            CrystalSnippetType5VR(
                callback = snippetInteractionProvider
            )
        )
        // This entry gets the provider and the integer 2 as positional arguments, with no
        // parameter name shown. Changing the order or the value depends on that class's
        // constructor, not on anything in this file.
        baseItems.add(
            CrystalSnippetV2Type2VR(
                snippetInteractionProvider,
                2
            )
        )

        // Image text type 8 is one of many classes built in both methods: here with the provider
        // only, and in createBaseRenderers with compositeSnippetsLevel 2 as well.
        baseItems.add(
            ImageTextViewRendererType8(
                interactionProvider = snippetInteractionProvider
            )
        )

        baseItems.add(ValueSnippetVR(interactionProvider = snippetInteractionProvider))
        // The info rail image text entry takes the provider positionally here. createBaseRenderers
        // passes it by name, together with compositeSnippetsLevel 2.
        baseItems.add(
            ImageTextInfoRailVR(
                snippetInteractionProvider
            )
        )

        // V3 type 45 is built the same way in both methods, with the provider and no level
        // argument. Any state it holds is still per instance, because each list gets its own
        // object.
        baseItems.add(V3ImageTextViewRendererType45(interactionProvider = snippetInteractionProvider))
        baseItems.add(
            InputTextViewRendererType5(
                interactionProvider = snippetInteractionProvider
            )
        )
        // The ticket type 7 entry names its provider parameter snippetInteractionListener.
        // createBaseRenderers adds compositeSnippetsLevel 2 for the same class.
        baseItems.add(
            ZTicketSnippetType7ViewRenderer(
                snippetInteractionListener = snippetInteractionProvider
            )
        )
        baseItems.add(
            ShowcaseSnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            ImageTextViewRendererType32(
                interactionProvider = snippetInteractionProvider
            )
        )
        // The rating, action card and badge card entries appear only in this top-level list; none
        // of the three is in createBaseRenderers.
        baseItems.add(RatingSnippetType1VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ActionCardVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(BadgeCardVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(
            ListingSnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            UtilitySnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )

        // V3 type 44 appears at top level without a level and again in createBaseRenderers with
        // level 2.
        baseItems.add(V3ImageTextViewRendererType44(interactionProvider = snippetInteractionProvider))
        // Here isCompact comes from isNested, not from this method's isCompact parameter, so a
        // caller that sets only isCompact does not change this entry. Through the defaults entry
        // point it is false. The same routing applies to the V2 type 16 and 19 entries,
        // CompactAwareSnippetVR, and the isCompact argument of every createBaseRenderers call
        // below.
        baseItems.add(
            ImageTextViewRendererType13(
                interactionProvider = snippetInteractionProvider,
                isCompact = isNested
            )
        )

        // This carousel gallery instance sits in the top-level list. ZInfoRailType16VR below gets
        // its own separate instance of the same class in its candidate list.
        baseItems.add(
            CarouselGalleryViewRendererType1(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            V3ImageTextViewRendererType66(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            V3ImageTextViewRendererType67(
                interactionProvider = snippetInteractionProvider
            )
        )
        // This entry is built with no arguments, so it holds no reference to the provider, unlike
        // the type 66, 67 and 72 entries around it.
        baseItems.add(
            V3ImageTextViewRendererType68(
            )
        )
        baseItems.add(
            V3ImageTextViewRendererType72(
                interactionProvider = snippetInteractionProvider
            )
        )
        // The calendar entry gets its own three-entry list: a type 25 image text entry, a text
        // item and a horizontal list over a fresh createBaseRenderers result. That nested
        // HorizontalListVR gets null as its third and fourth arguments, so the caller's item click
        // listener does not reach it. Its fifth argument is this method's isCompact. The
        // nestedExtraRenderers objects are appended to the end of the inner list.
        baseItems.add(
            CalendarSnippetType1VR(
                items = arrayListOf(
                    ZV3ImageTextViewRendererType25(interactionProvider = snippetInteractionProvider),
                    ZTextViewItemVR(tapInteractionListener = snippetInteractionProvider),
                    HorizontalListVR(
                        createBaseRenderers(
                            snippetInteractionProvider,
                            nestedExtraRenderers,
                            isNested
                        ),
                        snippetInteractionProvider,
                        null,
                        null,
                        isCompact
                    )

                ),
                interactionListener = snippetInteractionProvider
            )
        )
        baseItems.add(
            PromoSnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )

        baseItems.add(
            KeyInfoSnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )

        // Tag layout type 1 is in the top-level list only. createBaseRenderers uses tag layout
        // type 2 instead, and types 5 and 6 appear further down here.
        baseItems.add(
            TagLayoutVewRendererType1(
                interactionProvider = snippetInteractionProvider
            )
        )

        // This top-level type 43 instance has no level argument. The copy inside ZInfoRailType13VR
        // below is a separate object built with compositeSnippetsLevel 2.
        baseItems.add(
            V2ImageTextSnippetType43VR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            ZV3ImageTextViewRendererType42(
                interactionProvider = snippetInteractionProvider
            )
        )

        // ZV3 type 58 and ZV3 type 42 above are built at level 2 in createBaseRenderers. There
        // they are written with compositeSnippetsLevel first, which named arguments allow.
        baseItems.add(ZV3ImageTextViewRendererType58(interactionProvider = snippetInteractionProvider))
        baseItems.add(
            OfferSnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            ShareViewRendererType1(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            SavingsViewRendererType1(
                interactionProvider = snippetInteractionProvider
            )
        )

        // The multi-carousel entry is top-level only; no copy of it is placed in any inner list.
        baseItems.add(
            MultiCarouselVR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            SummarySnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )

        // Ticket types 6 and 8 appear in both methods; only the createBaseRenderers copies receive
        // compositeSnippetsLevel 2.
        baseItems.add(
            TicketSnippetType6VR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            TicketSnippetType8VR(
                interactionProvider = snippetInteractionProvider
            )
        )

        baseItems.add(
            OverviewSnippetVR(interactionProvider = snippetInteractionProvider)
        )
        // ZInfoRailType13VR gets two candidates: a horizontal list over a fresh base list and its
        // own type 43 entry at level 2. No provider is passed to the rail itself here, while
        // ZInfoRailType16VR and ZInfoRailType14VR below also receive interactionListener.
        baseItems.add(
            ZInfoRailType13VR(
                items = arrayListOf(
                    HorizontalListVR(
                        createBaseRenderers(
                            snippetInteractionProvider,
                            nestedExtraRenderers,
                            isNested
                        ),
                        snippetInteractionProvider,
                        null,
                        null,
                        isCompact
                    ),
                    V2ImageTextSnippetType43VR(
                        interactionProvider = snippetInteractionProvider,
                        compositeSnippetsLevel = 2
                    )
                )
            )
        )
        // The bottom snippet entry is top-level only. The card entry next to it is also built in
        // createBaseRenderers, with level 2.
        baseItems.add(BottomSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(CardSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(
            VisualSnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(ImageTextViewRendererType12(interactionProvider = snippetInteractionProvider))
        baseItems.add(DetailSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(EntrySnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(FeatureSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(GallerySnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(WideSnippetVR(interactionProvider = snippetInteractionProvider))

        // The error type 1 entry and the section header below are top-level only. The section
        // header takes the provider positionally.
        baseItems.add(
            ErrorType1Renderer(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            SectionHeaderVR(
                snippetInteractionProvider
            )
        )
        baseItems.add(
            KitSnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )
        // WeakProviderSnippetVR gets the provider wrapped in a java.lang.ref.WeakReference, so
        // that reference alone does not keep the provider reachable. Once no strong reference is
        // left, the referent can be cleared and get() returns null. The entry also receives
        // isNested as its second positional argument.
        baseItems.add(
            WeakProviderSnippetVR(
                WeakReference(snippetInteractionProvider),
                isNested
            )
        )
        // NestedAwareSnippetVR gets the provider directly, not through a weak reference, and
        // isNested positionally. isNested is a Boolean?, so a null from the caller is passed on as
        // null. Only the defaults entry point replaces it with false.
        baseItems.add(
            NestedAwareSnippetVR(
                snippetInteractionProvider,
                isNested
            )
        )
        // Of the ResCardV2 entries, type 8 takes only the listener. The six type 11, 14 and 15
        // carousel and video entries that follow receive isNested as a second positional argument.
        baseItems.add(ResCardV2Type8VR(interactionListener = snippetInteractionProvider))
        baseItems.add(ResCardV2Type11CarouselVR(snippetInteractionProvider, isNested))
        baseItems.add(ResCardV2Type11VideoVR(snippetInteractionProvider, isNested))
        baseItems.add(ResCardV2Type14CarouselVR(snippetInteractionProvider, isNested))
        baseItems.add(ResCardV2Type14VideoVR(snippetInteractionProvider, isNested))
        baseItems.add(ResCardV2Type15CarouselVR(snippetInteractionProvider, isNested))
        baseItems.add(ResCardV2Type15VideoVR(snippetInteractionProvider, isNested))
        // The type 3 section header and the type 5 header four lines below take no arguments and
        // hold no provider reference.
        baseItems.add(ZSectionHeaderType3ViewRenderer())
        baseItems.add(ZSnippetHeaderType2ViewRenderer(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZSnippetHeaderType3ViewRenderer(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZSnippetHeaderType4V2ViewRenderer(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZSectionHeaderType5VR())
        baseItems.add(MultiLineTextSnippetType5VR(
            interactionListener = snippetInteractionProvider
        ))
        // Multi-line text type 6 is built without arguments, while type 5 just above names its
        // provider parameter interactionListener.
        baseItems.add(MultiLineTextSnippetType6VR())
        baseItems.add(
            MultiLineTextSnippetType9VR(
                interactionProvider = snippetInteractionProvider
            )
        )
        // Savings type 2 is a different class from SavingsViewRendererType1 added earlier. Both
        // are top-level only.
        baseItems.add(SavingsSnippetType2VR(interactionProvider = snippetInteractionProvider))

        baseItems.add(ImageTextViewRendererV2Type17(interactionProvider = snippetInteractionProvider))
        // VideoShowcaseVR also receives the isNested flag, here by name.
        baseItems.add(
            VideoShowcaseVR(interactionProvider = snippetInteractionProvider, isNested = isNested)
        )
        // The journey, title and zone entries are top-level instances. The title class appears
        // again inside ResCardV2Type10VR and ZInfoRailType16VR as separate objects.
        baseItems.add(JourneySnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TitleVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZoneSnippetVR(interactionProvider = snippetInteractionProvider))
        // ResCardV2Type10VR gets the largest nested candidate list in this method: a horizontal
        // list over a fresh base list plus eight more entries (stack, V3 types 32, 49 and 22,
        // title, V2 type 79, collapsible button and button). These are separate objects from the
        // same classes added directly to baseItems elsewhere. The provider is passed as a
        // WeakReference here too.
        baseItems.add(
            ResCardV2Type10VR(
                items = arrayListOf(
                    HorizontalListVR(
                        createBaseRenderers(
                            snippetInteractionProvider,
                            nestedExtraRenderers,
                            isNested
                        ),
                        snippetInteractionProvider,
                        null,
                        null,
                        isCompact
                    ),
                    StackSnippetVR(interactionProvider = snippetInteractionProvider),
                    V3ImageTextViewRendererType32(interactionProvider = snippetInteractionProvider),
                    V3ImageTextViewRendererType49(interactionProvider = snippetInteractionProvider),
                    V3ImageTextViewRendererType22(interactionProvider = snippetInteractionProvider),
                    TitleVR(interactionProvider = snippetInteractionProvider),
                    V2ImageTextSnippetType79VR(interactionProvider = snippetInteractionProvider),
                    ZCollapsibleButtonItemVR(interactionProvider = snippetInteractionProvider),
                    ZButtonItemVR(interactionProvider = snippetInteractionProvider)
                ),
                interactionProvider = WeakReference(snippetInteractionProvider)
            )
        )
        // Image text types 14, 40 and 38 are top-level only. The stack, V3 type 49 and collapsible
        // button entries that follow repeat classes used inside ResCardV2Type10VR, as separate
        // instances.
        baseItems.add(ImageTextViewRendererType14(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererType40(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererType38(interactionProvider = snippetInteractionProvider))
        baseItems.add(StackSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType49(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZCollapsibleButtonItemVR(interactionProvider = snippetInteractionProvider))

        // This is the only HorizontalListVR in the method whose fourth argument is the caller's
        // item click listener. The copies inside the calendar, info rail, card and container
        // entries get null there. The third argument is null in all seven HorizontalListVR
        // constructions in this file. Its items are again a fresh createBaseRenderers list, and
        // its fifth argument is the isCompact parameter.
        baseItems.add(
            HorizontalListVR(
                createBaseRenderers(
                    snippetInteractionProvider,
                    nestedExtraRenderers,
                    isNested
                ),
                snippetInteractionProvider,
                null,
                callback,
                isCompact
            )
        )
        // The snap list receives both caller callbacks, snapCallback and the item click listener,
        // plus its own fresh base list. Through the defaults entry point the click listener is
        // null, while snapCallback is whatever the caller passed, possibly null.
        baseItems.add(
            HorizontalSnapListVR(
                items = createBaseRenderers(
                    snippetInteractionProvider,
                    nestedExtraRenderers,
                    isNested
                ),
                interactionListener = snippetInteractionProvider,
                callback = snapCallback,
                hzListItemClickListener = callback
            )
        )
        // Same wiring as the snap list above, plus the lifecycle owner, which is null through the
        // defaults entry point. The two snap lists get separate base lists, so they share no inner
        // instances apart from the caller's extras.
        baseItems.add(
            LifecycleHorizontalSnapListVR(
                items = createBaseRenderers(
                    snippetInteractionProvider,
                    nestedExtraRenderers,
                    isNested
                ),
                interactionListener = snippetInteractionProvider,
                callback = snapCallback,
                hzListItemClickListener = callback,
                lifecycleOwner = lifecycleOwner
            )
        )
        // HorizontalOverlayRenderer.Factory.createRenderers returns a collection that is added
        // with addAll, so any number of entries can land at this point, all built over one more
        // fresh base list. This method does not fix that number, so it shifts the position of
        // every later entry.
        baseItems.addAll(
            HorizontalOverlayRenderer.Factory.createRenderers(
                createBaseRenderers(
                    snippetInteractionProvider,
                    nestedExtraRenderers,
                    isNested
                ),
                snippetInteractionProvider
            )
        )
        // The staggered type 1 entry gets the provider but no inner list. StaggeredHorizontalVR on
        // the next line gets a fresh base list but no provider.
        baseItems.add(StaggeredRvType1ViewRenderer(interactionProvider = snippetInteractionProvider))
        baseItems.add(StaggeredHorizontalVR(items = createBaseRenderers(snippetInteractionProvider, nestedExtraRenderers, isNested)))
        // The button and text item entries repeat classes already placed inside ResCardV2Type10VR
        // and the calendar entry. Each list holds its own instance.
        baseItems.add(ZButtonItemVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZTextViewItemVR(tapInteractionListener = snippetInteractionProvider))
        // Video type 2 takes no arguments. VideoSnippetViewRenderer a little lower gets the
        // provider, and VideoSnippetType7VR further down also gets the lifecycle owner.
        baseItems.add(VideoViewRendererType2())
        baseItems.add(
            TextButtonSnippetType5VR(
                interactionListener = snippetInteractionProvider
            )
        )
        // The flow, image text type 30, info, type 35 and alert entries are built plainly here. In
        // createBaseRenderers, types 35 and alert get level 2, while type 30 is built without a
        // level in both methods.
        baseItems.add(FlowSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererType30(interactionProvider = snippetInteractionProvider))
        baseItems.add(InfoSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererType35(interactionProvider = snippetInteractionProvider))
        baseItems.add(AlertSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V2ImageTextViewRendererType37(interactionProvider = snippetInteractionProvider))
        baseItems.add(VideoSnippetViewRenderer(interactionProvider = snippetInteractionProvider))
        // View pager types 1 and 2 and plan widget type 2 are top-level only. Plan widget type 3
        // on the next line also appears in createBaseRenderers at level 2.
        baseItems.add(ZViewPagerSnippetType1Renderer(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZViewPagerSnippetType2Renderer(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZPlanWidgetSnippetType2Renderer(interactionProvider = snippetInteractionProvider))
        baseItems.add(PlanWidgetSnippetType3VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(
            TipsSnippetViewRendererType1(
                interactionProvider = snippetInteractionProvider
            )
        )
        // The expandable, strip, block and panel entries, with V2 types 6 and 18 between them, are
        // each built with the provider only. All but V2 type 6 have level 2 copies in the inner
        // lists.
        baseItems.add(ExpandableSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(StripSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(BlockSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type6(interactionProvider = snippetInteractionProvider))
        baseItems.add(PanelSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type18(interactionProvider = snippetInteractionProvider))
        baseItems.add(NoticeSnippetVR(interactionProvider = snippetInteractionProvider))
        // HeaderSnippetVR is bound here through interactionProvider. createBaseRenderers binds the
        // same class through a parameter named interactionListener.
        baseItems.add(HeaderSnippetVR(interactionProvider = snippetInteractionProvider))
        // ZInfoRailType16VR gets three candidates: a horizontal list over a fresh base list, a
        // title entry and a carousel gallery type 1 entry. The last two are new objects, separate
        // from the top-level title and carousel instances.
        baseItems.add(
            ZInfoRailType16VR(
                interactionListener = snippetInteractionProvider, items = arrayListOf(
                    HorizontalListVR(
                        createBaseRenderers(
                            snippetInteractionProvider,
                            nestedExtraRenderers,
                            isNested
                        ),
                        snippetInteractionProvider,
                        null,
                        null,
                        isCompact
                    ),
                    TitleVR(interactionProvider = snippetInteractionProvider),
                    CarouselGalleryViewRendererType1(
                        interactionProvider = snippetInteractionProvider
                    )
                )
            )
        )
        // ZInfoRailType17VR nests no horizontal list, only a ZInfoRailType4VR built with
        // compositeSnippetsLevel 2. The top-level ZInfoRailType4VR further down is a separate
        // instance without that argument.
        baseItems.add(
            ZInfoRailType17VR(
                interactionListener = snippetInteractionProvider, items = arrayListOf(
                    ZInfoRailType4VR(
                        interactionProvider = snippetInteractionProvider,
                        compositeSnippetsLevel = 2
                    )
                )
            )
        )
        // Interactive types 2 and 3 are top-level only. InteractiveSnippetViewRendererType1,
        // further down, also takes the lifecycle owner.
        baseItems.add(InteractiveSnippetType2VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(InteractiveSnippetType3VR(interactionProvider = snippetInteractionProvider))
        // ZInfoRailType14VR gets a horizontal list over a fresh base list and its own V2 type 79
        // entry, which has no level here. It is the tenth of the eleven createBaseRenderers calls
        // in this method.
        baseItems.add(
            ZInfoRailType14VR(
                interactionListener = snippetInteractionProvider, items = arrayListOf(
                    HorizontalListVR(
                        createBaseRenderers(
                            snippetInteractionProvider,
                            nestedExtraRenderers,
                            isNested
                        ),
                        snippetInteractionProvider,
                        null,
                        null,
                        isCompact
                    ),
                    V2ImageTextSnippetType79VR(interactionProvider = snippetInteractionProvider)
                )
            )
        )
        // The configurable entry gets only the provider here and level 2 in the inner lists. Text
        // type 3 and V2 type 13 after it follow the same split where they appear in both methods.
        baseItems.add(
            ConfigurableSnippetVR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(TextSnippetType3VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type13(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3mageTextSnippetType46VR(interactionProvider = snippetInteractionProvider))
        // Text type 4 takes no arguments. ZtextSnippetType15VR on the next line, spelled with a
        // lower-case t, is a separate class from ZTextSnippetType14VR added later.
        baseItems.add(TextSnippetType4VR())
        baseItems.add(ZtextSnippetType15VR(interactionProvider = snippetInteractionProvider))

        baseItems.add(ImageTextViewRendererV2Type9(interactionProvider = snippetInteractionProvider))
        // The text button type 3, label and chip entries name their provider parameter
        // interactionListener, while most entries around them use interactionProvider.
        baseItems.add(TextButtonViewRendererType3(interactionListener = snippetInteractionProvider))
        baseItems.add(LabelSnippetVR(interactionListener = snippetInteractionProvider))
        baseItems.add(ChipSnippetVR(interactionListener = snippetInteractionProvider))
        baseItems.add(JumboSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type15(interactionProvider = snippetInteractionProvider))
        // V2 types 16 and 19 (two lines below) also take isCompact from isNested. Their
        // createBaseRenderers copies take the base method's isCompact parameter, which
        // createFullRenderers fills with isNested, so both levels follow the same flag.
        baseItems.add(ImageTextViewRendererV2Type16(interactionProvider = snippetInteractionProvider, isCompact = isNested))
        baseItems.add(KeyValueSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type19(interactionProvider = snippetInteractionProvider, isCompact = isNested))
        baseItems.add(ImageTextViewRendererV2Type22(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type27(interactionProvider = snippetInteractionProvider))
        baseItems.add(GridSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TabSnippetViewRendererType3(interactionProvider = snippetInteractionProvider))
        // TabSnippetType8ViewRenderer is the only entry outside the horizontal and snap lists that
        // gets the caller's item click listener. Its provider parameter is named interaction, as
        // is the one of TabSnippetViewRendererType4 further down.
        baseItems.add(
            TabSnippetType8ViewRenderer(
                interaction = snippetInteractionProvider,
                hzListlistener = callback
            )
        )
        baseItems.add(TextSnippetType6VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TextSnippetType7VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TextSnippetType9VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TextSnippetType11VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(EmphasisSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TextSnippetType10VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TextSnippetType16VR(interactionProvider = snippetInteractionProvider))
        // V3 types 51 and 54 and ZV3 type 53 are built plainly here. The inner lists hold types 51
        // and 54 at level 2 but not type 53.
        baseItems.add(V3ImageTextViewRendererType51(interactionProvider = snippetInteractionProvider))
        baseItems.add(
            ZV3ImageTextViewRendererType53(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            V3ImageTextViewRendererType54(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(ViewPagerSnippetType6VR(interactionProvider = snippetInteractionProvider))
        // CircularViewSwitcherVR takes the provider positionally and has no other configuration.
        baseItems.add(CircularViewSwitcherVR(snippetInteractionProvider))
        baseItems.add(SwitchSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(CalculationSnippetType1VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(MultiLineSnippetType1VR(interactionProvider = snippetInteractionProvider))
        // V2 types 10 and 14 are top-level only; neither is in createBaseRenderers.
        baseItems.add(
            ImageTextViewRendererV2Type10(
                interactionProvider = snippetInteractionProvider
            )
        )

        baseItems.add(
            ImageTextViewRendererV2Type14(
                interactionProvider = snippetInteractionProvider
            )
        )
        // Accordion types 3, 7 and 8 get the provider, type 9 gets nothing, and accordion types 1
        // and 5 follow a few lines below. None of the accordion classes appears in the inner
        // lists.
        baseItems.add(AccordionSnippetVRType3(interactionProvider = snippetInteractionProvider))
        baseItems.add(AccordionSnippetType7VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(AccordionSnippetType8VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(AccordionSnippetVRType9())
        baseItems.add(OrderHistorySnippetType1VR(interactionProvider = snippetInteractionProvider))
        // Tabular type 1 takes no arguments, while tabular type 2 further down gets the provider.
        baseItems.add(TabularSnippetType1VR())

        baseItems.add(ExtraSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TextInputViewRendererType3(interactionProvider = snippetInteractionProvider))
        baseItems.add(
            AccordionSnippetType1VR(
                interactionProvider = snippetInteractionProvider
            )
        )
        // V2ImageTextSnippetDataType32VR has "Data" in its name, unlike its neighbours, and is
        // top-level only.
        baseItems.add(V2ImageTextSnippetDataType32VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(AccordionSnippetType5VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type40(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type74(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type77(interactionProvider = snippetInteractionProvider))
        // V2 type 41 takes the provider positionally, unlike the named calls around it.
        baseItems.add(V2ImageTextSnippetType41VR(snippetInteractionProvider))
        baseItems.add(
            MultiLineTextSnippetType2VR(
                interactionListener = snippetInteractionProvider
            )
        )
        // The accent, bundle and preview entries get only the provider here. In
        // createBaseRenderers, bundle gets level 2 while preview is still built with the provider
        // alone.
        baseItems.add(AccentSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TabSnippetViewRendererType4(interaction = snippetInteractionProvider))
        baseItems.add(TabSnippetType7VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type44(interactionProvider = snippetInteractionProvider))
        baseItems.add(BundleSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(PreviewSnippetVR(interactionProvider = snippetInteractionProvider))

        baseItems.add(OrderHistorySnippetType2VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(EventSnippetVR(interactionProvider = snippetInteractionProvider))
        // InteractiveSnippetViewRendererType1 is one of four entries in this method given the
        // lifecycle owner. The others are the lifecycle snap list, LifecycleAwareSnippetVR and
        // VideoSnippetType7VR. All four receive null through the defaults entry point.
        baseItems.add(InteractiveSnippetViewRendererType1(interactionProvider = snippetInteractionProvider, lifecycleOwner = lifecycleOwner))

        baseItems.add(V3ImageTextViewRendererType16(interactionProvider = snippetInteractionProvider))
        // V3 types 17, 18, 19 and 23 are built with no arguments, so they get neither the provider
        // nor any flag.
        baseItems.add(V3ImageTextViewRendererType17())
        baseItems.add(V3ImageTextViewRendererType18())
        baseItems.add(V3ImageTextViewRendererType19())
        baseItems.add(V3ImageTextViewRendererType23())
        // V3 types 30 and 38 and V2 type 29 get the provider only. Types 30 and 29 have level 2
        // copies in the inner lists; type 38 does not.
        baseItems.add(V3ImageTextViewRendererType30(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType38(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type29(interactionProvider = snippetInteractionProvider))
        baseItems.add(GroupSnippetVR(interactionProvider = snippetInteractionProvider))
        // ZIconItemVR comes from the atomic library package, like the tag, label, button and
        // collapsible button items. It is added only at top level.
        baseItems.add(ZIconItemVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(MultiLineTextSnippetType3VR(interactionProvider = snippetInteractionProvider))
        // V2 types 59, 60 and 63 are built plainly here. The inner lists hold 59 and 60 at level 2
        // but not 63.
        baseItems.add(V2ImageTextSnippetType59VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V2ImageTextSnippetType60VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V2ImageTextSnippetType63VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(InfoRailSnippetType5VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(InfoRailSnippetType7VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZInfoRailType4VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(
            ZTagItemVR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            ZLabelItemVR(
                interactionProvider = snippetInteractionProvider
            )
        )
        // The headline, V2 type 64 and V2 type 70 entries here have level 2 twins in
        // createBaseRenderers. The billboard and V2 type 67 entries do not.
        baseItems.add(HeadlineSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V2ImageTextSnippetType64VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(BillBoardType1VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V2ImageTextSnippetType67VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V2ImageTextSnippetType70VR(interactionProvider = snippetInteractionProvider))
        // This V2 type 79 is the third separate instance of that class built by this method, after
        // those inside ResCardV2Type10VR and ZInfoRailType14VR, none of them with a level.
        baseItems.add(V2ImageTextSnippetType79VR(interactionProvider = snippetInteractionProvider))

        // Ticket types 1 and 2 and footer type 2 are top-level only.
        baseItems.add(ZTicketSnippetType1VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZTicketSnippetType2VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(FooterSnippetType2VR(interactionProvider = snippetInteractionProvider))
        // LifecycleAwareSnippetVR receives the provider and the lifecycle owner by name. The owner
        // may be null here; this method does not check for it.
        baseItems.add(
            LifecycleAwareSnippetVR(
                interactionProvider = snippetInteractionProvider, lifecycleOwner = lifecycleOwner
            )
        )
        baseItems.add(ZSeparatorWithTextVR())
        // Image text type 42, V2 type 65 and tabular type 2 are built with the provider only. The
        // first two have level 2 copies in createBaseRenderers.
        baseItems.add(ImageTextViewRendererType42(interactionProvider = snippetInteractionProvider))
        baseItems.add(V2ImageTextSnippetType65VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(InfoRailSnippetType8VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TabularSnippetType2VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(InfoRailSnippetType9VR(interactionProvider = snippetInteractionProvider))
        // V3 types 28, 31, 32, 40 and 48 follow. Types 32, 40 and 48 are repeated at level 2 in
        // the inner lists, and 32 is also nested inside ResCardV2Type10VR.
        baseItems.add(V3ImageTextViewRendererType28(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType31(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType32(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType40(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType48(interactionProvider = snippetInteractionProvider))
        // ZV3 type 43 names its provider parameter protocol, in both methods.
        baseItems.add(ZV3ImageTextViewRendererType43(protocol = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType41(snippetInteractionProvider))

        // The image timer, timer type 3, image collection, V2 type 38, layer and mosaic entries
        // take the provider positionally. Only mosaic has an inner-list copy, built there with
        // level 2.
        baseItems.add(ImageTimerSnippetType1VR(snippetInteractionProvider))
        baseItems.add(TimerSnippetType3VR(snippetInteractionProvider))
        baseItems.add(ImageCollectionViewRendererType1(snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type38(snippetInteractionProvider))
        baseItems.add(LayerSnippetVR(snippetInteractionProvider))
        baseItems.add(MosaicSnippetVR(snippetInteractionProvider))
        // V2 type 20 and the option entry take the provider by name. Option also has a level 2
        // copy in createBaseRenderers.
        baseItems.add(ImageTextViewRendererV2Type20(interactionProvider = snippetInteractionProvider))
        baseItems.add(OptionSnippetVR(interactionProvider = snippetInteractionProvider))
        // ZTextSnippetType14VR takes no arguments, and neither do the image type 1 and
        // pull-to-refresh entries a few lines down.
        baseItems.add(ZTextSnippetType14VR())
        baseItems.add(MultiLineTextSnippetType7VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(MultiLineTextSnippetType10VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageSnippetType1VR())
        baseItems.add(PullToRefreshSnippetType1VR())
        // The counter entry gets the provider only. VideoSnippetType7VR on the next line also gets
        // the lifecycle owner, which may be null.
        baseItems.add(CounterSnippetType1VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(VideoSnippetType7VR(interactionProvider = snippetInteractionProvider, lifecycleOwner = lifecycleOwner))
        // Snippet header type 7 names its provider parameter interactionListener, while header
        // types 2, 3 and 4V2 above use interactionProvider.
        baseItems.add(ZSnippetHeaderType7ViewRenderer(interactionListener = snippetInteractionProvider))
        // V2 types 26 and 66 (four lines below) take no provider. V2 type 26 is built identically
        // in createBaseRenderers, and type 66 gets only compositeSnippetsLevel there.
        baseItems.add(V2ImageTextSnippetType26VR())
        baseItems.add(IconSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(JoinSnippetVR(interactionProvider = snippetInteractionProvider))
        // Ticket type 4 takes no arguments, unlike ticket types 6, 8 and 9, which get the
        // provider.
        baseItems.add(TicketSnippetType4VR())
        baseItems.add(V2ImageTextSnippetType66VR())
        baseItems.add(MultiLineTextSnippetType4VR(interactionListener = snippetInteractionProvider))
        baseItems.add(QuickSnippetVR(interactionProvider = snippetInteractionProvider))

        // The carousel item entry takes the provider. V2 types 80 and 81 after it take nothing.
        baseItems.add(CarouselItemSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V2ImageTextSnippetType80VR())
        baseItems.add(V2ImageTextSnippetType81VR())
        // CompactAwareSnippetVR and RowSnippetVR are built here with compositeSnippetsLevel 2 even
        // in the top-level list, the same as in createBaseRenderers. CompactAwareSnippetVR again
        // takes isCompact from isNested.
        baseItems.add(
            CompactAwareSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2,
                isCompact = isNested
            )
        )
        baseItems.add(
            RowSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        // Tag layout types 5 and 6 and V3 type 10 are top-level only.
        baseItems.add(TagLayoutViewRendererType5(interactionProvider = snippetInteractionProvider))
        baseItems.add(TagLayoutViewRendererType6(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType10(interactionProvider = snippetInteractionProvider))
        // This ZV3 type 25 is separate from the one inside the calendar entry and from the level 2
        // copy built in createBaseRenderers.
        baseItems.add(
            ZV3ImageTextViewRendererType25(
                interactionProvider = snippetInteractionProvider
            )
        )
        // V3 type 15 and ZV3 type 80 get the provider only and appear nowhere in the inner lists.
        baseItems.add(V3ImageTextViewRendererType15(interactionProvider = snippetInteractionProvider))
        baseItems.add(ZV3ImageTextViewRendererType80(interactionProvider = snippetInteractionProvider))
        // NestedRendererContainerVR wraps a single horizontal list over a fresh base list; it is
        // the eleventh and last createBaseRenderers call in this method. Example: if
        // nestedExtraRenderers holds 2 objects, each of the 11 inner lists gets the same 2
        // references, so those 2 objects fill 22 list slots and any state they hold is shared
        // across all of them.
        baseItems.add(
            NestedRendererContainerVR(
                interactionProvider = snippetInteractionProvider, items = arrayListOf(
                    HorizontalListVR(
                        createBaseRenderers(
                            snippetInteractionProvider,
                            nestedExtraRenderers,
                            isNested
                        ),
                        snippetInteractionProvider,
                        null,
                        null,
                        isCompact
                    )

                )
            )
        )
        // V3 type 22 is added here and also inside ResCardV2Type10VR. It does not appear in
        // createBaseRenderers.
        baseItems.add(
            V3ImageTextViewRendererType22(
                interactionProvider = snippetInteractionProvider
            )
        )

        // ImageTextViewRendererV3Type21 and V3 types 24 and 37 take the provider here. All three
        // are rebuilt at level 2 in createBaseRenderers.
        baseItems.add(
            ImageTextViewRendererV3Type21(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            V3ImageTextViewRendererType24(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(
            V3ImageTextViewRendererType37(
                interactionProvider = snippetInteractionProvider
            )
        )
        // Snackbar type 3 takes no arguments, while type 4 takes the provider positionally.
        baseItems.add(SnackbarSnippetType3VR())
        baseItems.add(SnackbarSnippetType4VR(snippetInteractionProvider))
        // V3 types 6 and 8 and the message and note entries all take the provider positionally,
        // and none of them is in the inner lists.
        baseItems.add(V3ImageTextViewRendererType6(snippetInteractionProvider))
        baseItems.add(
            V3ImageTextViewRendererType8(
                snippetInteractionProvider
            )
        )
        baseItems.add(
            MessageSnippetVR(
                snippetInteractionProvider
            )
        )
        baseItems.add(
            NoteSnippetVR(
                snippetInteractionProvider
            )
        )

        // V3 type 14, the empty type 2 entry and the notch entry below take no arguments.
        baseItems.add(V3ImageTextViewRendererType14())

        baseItems.add(EmptySnippetType2VR())

        // Notch

        baseItems.add(NotchSnippetType1VR())

        // ZV3 type 82 and V3 type 13 take the provider. V3 type 13 is built the same way, without
        // a level, in createBaseRenderers.
        baseItems.add(ZV3ImageTextViewRendererType82(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType13(interactionProvider = snippetInteractionProvider))
        baseItems.add(TextButtonSnippetType6VR(interactionListener = snippetInteractionProvider))
        // These two lines use fully qualified names that resolve to the same classes imported at
        // the top as TextSnippetType17VR and TextSnippetType18VR.
        baseItems.add(com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17VR(snippetInteractionProvider))
        baseItems.add(com.zomato.ui.lib.organisms.snippets.textsnippet.type18.TextSnippetType18VR())
        /// other renderers..
        if (!extraRenderers.isNullOrEmpty()) {
            // Caller extras are inserted here, after the text type 18 entry and before the V2 type
            // 82 entry, not at the end. The check above skips both null and an empty list.
            // Example: with three extras, they take the three positions right after the text type
            // 18 entry, and every later default moves three positions further on. The caller's own
            // objects are added, not copies.
            baseItems.addAll(extraRenderers)
        }
        // The defaults from here to the end always come after any caller extras. V2 type 82 is
        // also built in createBaseRenderers, where it gets compositeSnippetsLevel 2.
        baseItems.add(V2ImageTextSnippetType82VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V2TextSnippetType83VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V2TitleSubtitleSnippetType84VR(interactionProvider = snippetInteractionProvider))
        // The timeline type 3 entry and V3 type 29 are top-level only. The ResCardV2 type 13 and
        // 16 entries after them use different parameter names, interactionListener and
        // interactionProvider.
        baseItems.add(TimelineType3VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(
            V3ImageTextViewRendererType29(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(ResCardV2Type13VR(interactionListener = snippetInteractionProvider))
        baseItems.add(ResCardV2Type16VR(interactionProvider = snippetInteractionProvider))
        // Several entries from here on get the integer 1, either by name as compositeSnippetsLevel
        // or as the second positional argument. createBaseRenderers passes 2 for the same classes:
        // V3 types 33, 57, 35 and 47, crystal type 9 and header banner type 1.
        baseItems.add(V3ImageTextViewRendererType33(snippetInteractionProvider, compositeSnippetsLevel = 1))
        baseItems.add(V3ImageTextViewRendererType57(snippetInteractionProvider, 1))
        // The checklist and tips type 2 entries take the provider positionally and have no level
        // argument.
        baseItems.add(ChecklistSnippetVR(snippetInteractionProvider))
        baseItems.add(
            V3ImageTextViewRendererType35(
                snippetInteractionProvider,
                1
            )
        )
        baseItems.add(
            TipsSnippetViewRendererType2(
                snippetInteractionProvider
            )
        )
        // V3 type 36 gets only the integer 1 and no provider, and it has no counterpart in
        // createBaseRenderers.
        baseItems.add(V3ImageTextViewRendererType36(1))
        baseItems.add(V3ImageTextViewRendererType47(snippetInteractionProvider, 1))
        baseItems.add(
            TipsSnippetViewRendererType3(
                snippetInteractionProvider
            )
        )
        // The progress entry takes the provider by name, and the crystal types 9 and 10 after it
        // take the provider and the integer 1 positionally.
        baseItems.add(ProgressSnippetType1VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(CrystalSnippetType9VR(snippetInteractionProvider, 1))
        baseItems.add(CrystalSnippetType10VR(snippetInteractionProvider, 1))
        // Embed, text type 20 and price take the provider, while text type 19 takes nothing.
        baseItems.add(EmbedSnippetVR(snippetInteractionProvider))
        baseItems.add(TextSnippetType19VR())
        baseItems.add(TextSnippetType20VR(snippetInteractionProvider))
        baseItems.add(PriceSnippetVR(snippetInteractionProvider))
        baseItems.add(AccordionSnippetType10VR(snippetInteractionProvider))
        baseItems.add(AccordionSnippetType11VR())
        baseItems.add(AccordionSnippetType12VR(snippetInteractionProvider))
        baseItems.add(GenericSeparatorVR())
        // The crystal video and cart item entries take the provider. The cart item class also
        // appears at level 2 in createBaseRenderers.
        baseItems.add(CrystalVideoSnippetVR(snippetInteractionProvider))
        baseItems.add(CartItemSnippetType1VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(TicketSnippetType9VR(snippetInteractionProvider))
        // ZRadioButtonType6VR comes from the atomic library package and takes the provider
        // positionally. ZRadioButtonType9VR, from this library's own package, follows later by
        // name.
        baseItems.add(ZRadioButtonType6VR(snippetInteractionProvider))

        // The connecting link, V3 type 26, ZV3 types 59 and 63 and V3 type 60 entries take the
        // provider. Header banner type 1 in between also takes the integer 1.
        baseItems.add(ZConnectingLinkSnippetType1VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType26(snippetInteractionProvider))
        baseItems.add(HeaderBannerType1VR(snippetInteractionProvider, 1))
        baseItems.add(ZV3ImageTextSnippetViewRendererType59(snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType60(snippetInteractionProvider))
        baseItems.add(ZV3ImageTextSnippetViewRendererType63(snippetInteractionProvider))
        // Pill types 1 and 2 take the provider positionally. Only type 1 is repeated in
        // createBaseRenderers, also without a level.
        baseItems.add(PillSnippetType1VR(snippetInteractionProvider))
        baseItems.add(PillSnippetType2VR(snippetInteractionProvider))
        // Header types 11 and 12 take no arguments.
        baseItems.add(ZHeaderSnippetType11VR())
        baseItems.add(ZHeaderSnippetType12VR())
        // The query, radio button type 9, ribbon, section, V3 type 81, multi-line type 12 and OTP
        // field entries each get the provider. Ribbon and V3 type 81 also have level 2 copies in
        // the inner lists.
        baseItems.add(QuerySnippetVR(snippetInteractionProvider))
        baseItems.add(ZRadioButtonType9VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(RibbonSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(SectionSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType81(interactionProvider = snippetInteractionProvider))
        baseItems.add(MultiLineTextSnippetType12VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(OtpFieldSnippetType1VR(interactionProvider = snippetInteractionProvider))

        // The form and add-rating type 1 entries get only the provider. Add-rating types 2 and 3
        // get compositeSnippetsLevel 2 even in this top-level list, and type 3 gets no provider.
        baseItems.add(FormSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(AddRatingSnippetType1VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(AddRatingSnippetType2VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(AddRatingSnippetType3VR(compositeSnippetsLevel = 2))

        // Among the seven filter entries only type 3 gets a level, 1. In createBaseRenderers,
        // types 2 to 5 get 2 and types 1, 6 and 7 are absent.
        baseItems.add(FilterType1VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(FilterType2VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(FilterType3VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 1))
        baseItems.add(FilterType4VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(FilterType5VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(FilterType6VR(interactionProvider = snippetInteractionProvider))
        baseItems.add(FilterType7VR(interactionProvider = snippetInteractionProvider))

        baseItems.add(TrackerSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(UnitSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(VariantSnippetVR(interactionProvider = snippetInteractionProvider))
        baseItems.add(AccordionSnippetType13VR())
        // Ticket type 11 takes the provider positionally here and gets level 2 in
        // createBaseRenderers. The coupon and checkout button entries after it are top-level only.
        baseItems.add(TicketSnippetType11VR(snippetInteractionProvider))
        baseItems.add(
            CouponSnippetType1VR(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(CheckoutButtonSnippetType1VR(interactionProvider = snippetInteractionProvider))

        // The returned list holds the defaults in source order, with the overlay factory's entries
        // and the caller's extras at their fixed insertion points. Nothing removes duplicates, so
        // a class present both in extraRenderers and in the defaults appears twice.
        return baseItems
    }

    /**
     * Builds the candidate list handed to each nested or horizontal container by
     * createFullRenderers. None of its entries is given another list, and it calls neither
     * builder, so nesting stops here. Eleven entries are built without compositeSnippetsLevel and
     * all others get 2. isCompact is forwarded to four entries, and extraRenderers is appended
     * last. Seven classes are built only here: multi-line type 11, V2 type 52, text block, image
     * text type 21, zoom, the horizontal list action entry and tag layout type 2.
     */
    fun createBaseRenderers(
        snippetInteractionProvider: UILibBaseSnippetInteractionProvider,
        extraRenderers: List<Any>?,
        isCompact: Boolean?
    ): ArrayList<Any> {
        // A new list on each call. Because createFullRenderers calls this method 11 times, one
        // call to it builds 11 separate copies of every default entry here, plus whatever the
        // overlay factory does with the list it receives.
        val baseItems = ArrayList<Any>()
        // Unlike the top-level type 50 entry, this one gets compositeSnippetsLevel 2. The inner
        // lists start with this entry and the compact-aware and row entries that follow.
        baseItems.add(
            V3ImageTextRendererType50(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        // This is one of the four places where the base isCompact parameter is used;
        // createFullRenderers always passes its own isNested for it. Through the defaults entry
        // point that makes it false.
        baseItems.add(
            CompactAwareSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2,
                isCompact = isCompact
            )
        )
        baseItems.add(
            RowSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        // Multi-line text type 11 exists only in this method, so it is available only inside
        // nested containers, never as a top-level entry.
        baseItems.add(
            MultiLineTextSnippetType11VR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            HeroSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            HighlightSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            PromoSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            MediaSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            V3mageTextSnippetType46VR(
                compositeSnippetsLevel = 2,
                interactionProvider = snippetInteractionProvider
            )
        )
        // PreviewSnippetVR gets no compositeSnippetsLevel here, unlike the entries around it, so
        // it is built exactly as in the top-level list.
        baseItems.add(
            PreviewSnippetVR(interactionProvider = snippetInteractionProvider)
        )
        baseItems.add(
            QuoteSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            SpotlightSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            ImageTextViewRendererType35(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        // V2 type 66 receives only the level and no provider, matching its top-level twin, which
        // also has no provider. V2 type 52 on the next line exists only in this method.
        baseItems.add(V2ImageTextSnippetType66VR(compositeSnippetsLevel = 2))
        baseItems.add(
            ImageTextViewRendererV2Type52(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        baseItems.add(
            TileSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            UpdateSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            TicketSnippetType6VR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        baseItems.add(
            TicketSnippetType8VR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        // ImageTextViewRendererV3Type21 appears at level 2 here, while the top-level list builds
        // it with the provider only.
        baseItems.add(ImageTextViewRendererV3Type21(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(
            ImageTextViewRendererType8(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        baseItems.add(
            ShowcaseSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            ImageTextViewRendererType32(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            ListingSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            ValueSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        // The text block entry exists only in this method. The wide entry after it has a plain
        // top-level twin.
        baseItems.add(
            TextBlockSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            WideSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        baseItems.add(
            ExtraSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        // Image text type 21 and the zoom entry after it exist only in inner lists.
        // ImageTextViewRendererV3Type21 is a different class.
        baseItems.add(
            ImageTextViewRendererType21(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            ZoomSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            AnnouncementSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        baseItems.add(
            CardSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            DetailSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            GallerySnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            MosaicSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        // V2 type 79 is written with the level first here. At top level, none of its three
        // instances gets a level.
        baseItems.add(V2ImageTextSnippetType79VR(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))

        // Image text type 30 is built without a level here too, so it is configured the same way
        // in both methods.
        baseItems.add(
            ImageTextViewRendererType30(
                interactionProvider = snippetInteractionProvider
            )
        )
        baseItems.add(V2ImageTextSnippetType46VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(V2ImageTextSnippetType47VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // ZHorizontalListActionRenderer exists only in this method and takes the provider but no
        // level.
        baseItems.add(ZHorizontalListActionRenderer(interactionProvider = snippetInteractionProvider))
        baseItems.add(
            ImageTextInfoRailVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        // V2 type 17 and the expandable entry get level 2 here and only the provider in the
        // top-level list.
        baseItems.add(ImageTextViewRendererV2Type17(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(ExpandableSnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))

        baseItems.add(V2ImageTextSnippetType60VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(
            V2ImageTextSnippetType43VR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            V2ImageTextSnippetType70VR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        // The strip, block, panel and V2 type 18 entries get level 2, matching the plain top-level
        // group of the same classes.
        baseItems.add(
            StripSnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2)
        )

        baseItems.add(BlockSnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(
            PanelSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(ImageTextViewRendererV2Type18(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))

        baseItems.add(NoticeSnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // Tag layout type 2 exists only in this method and gets no level. The top-level list uses
        // tag layout types 1, 5 and 6 instead.
        baseItems.add(TagLayoutVewRendererType2(interactionProvider = snippetInteractionProvider))
        baseItems.add(ConfigurableSnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))

        baseItems.add(ImageTextViewRendererV2Type9(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(ImageTextViewRendererV2Type16(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2, isCompact = isCompact))
        baseItems.add(KeyValueSnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // Plan widget type 3 gets level 2 here. Plan widget type 2 is not in the inner lists at
        // all.
        baseItems.add(PlanWidgetSnippetType3VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(ImageTextViewRendererType13(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2, isCompact = isCompact))
        baseItems.add(ImageTextViewRendererType12(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(ImageTextViewRendererV2Type19(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2, isCompact = isCompact))
        baseItems.add(ImageTextViewRendererV2Type22(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))

        baseItems.add(JourneySnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(SummarySnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // V3 type 41 gets no level here, and its top-level twin takes the provider positionally.
        baseItems.add(V3ImageTextViewRendererType41(interactionProvider = snippetInteractionProvider))
        baseItems.add(ImageTextViewRendererV2Type29(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(BundleSnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(
            KeyInfoSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        baseItems.add(V3ImageTextViewRendererType51(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(V2ImageTextSnippetType59VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(V3ImageTextViewRendererType60(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // This ZInfoRailType4VR at level 2 matches the one nested in ZInfoRailType17VR, but it is
        // a separate instance inside every base list.
        baseItems.add(ZInfoRailType4VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(HeadlineSnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(
            ImageTextViewRendererV2Type27(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2)
        )

        baseItems.add(
            V3ImageTextViewRendererType32(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(V3ImageTextViewRendererType40(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // ZV3 type 43 names its provider parameter protocol, with the level written first.
        baseItems.add(ZV3ImageTextViewRendererType43(compositeSnippetsLevel = 2, protocol = snippetInteractionProvider))
        baseItems.add(
            V3ImageTextViewRendererType54(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(V3ImageTextViewRendererType44(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(
            ImageTextViewRendererV2Type13(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        baseItems.add(V2ImageTextSnippetType64VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // The stack entry gets level 2 here, while the top-level list and ResCardV2Type10VR build
        // it without a level.
        baseItems.add(
            StackSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(V3ImageTextViewRendererType66(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // V3 type 49 gets level 2 here. Its top-level and ResCardV2Type10VR copies are built
        // without one.
        baseItems.add(V3ImageTextViewRendererType49(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))

        baseItems.add(ImageTextViewRendererType42(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(V2ImageTextSnippetType65VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))

        baseItems.add(V3ImageTextViewRendererType67(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(
            ImageTextViewRendererV2Type40(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        baseItems.add(
            ImageTextViewRendererV2Type74(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        baseItems.add(
            ImageTextViewRendererV2Type77(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )

        // Alert gets level 2 here and only the provider at top level.
        baseItems.add(
            AlertSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        // V2 type 26 takes no arguments here either, so the inner and outer instances are built
        // the same way.
        baseItems.add(V2ImageTextSnippetType26VR())

        // ZV3 types 42, 58 and 25 get level 2 here. The top-level instances, including the one
        // nested in the calendar entry, get none.
        baseItems.add(ZV3ImageTextViewRendererType42(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))
        baseItems.add(ZV3ImageTextViewRendererType58(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))
        baseItems.add(ZV3ImageTextViewRendererType25(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(
            IconSnippetVR(
                interactionProvider = snippetInteractionProvider,
                compositeSnippetsLevel = 2
            )
        )
        // V3 type 24 and V2 type 82 are written with the level first. Named arguments make that
        // order irrelevant.
        baseItems.add(OptionSnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(V3ImageTextViewRendererType24(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))
        baseItems.add(V2ImageTextSnippetType82VR(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))
        // V3 types 13 and 45 get no level here, the same as their top-level twins.
        baseItems.add(V3ImageTextViewRendererType13(interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType45(interactionProvider = snippetInteractionProvider))
        // The cart item and V3 types 33, 57, 35, 30 and 37 get level 2 here. At top level, types
        // 33, 57 and 35 get 1, and types 30 and 37 get none.
        baseItems.add(CartItemSnippetType1VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(V3ImageTextViewRendererType33(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(V3ImageTextViewRendererType57(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(V3ImageTextViewRendererType35(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType30(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType37(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))

        // V3 types 47 and 48 get level 2 here. At top level, type 47 gets 1 positionally and type
        // 48 gets none.
        baseItems.add(V3ImageTextViewRendererType47(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))
        baseItems.add(V3ImageTextViewRendererType48(compositeSnippetsLevel = 2, interactionProvider = snippetInteractionProvider))
        baseItems.add(RibbonSnippetVR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(V3ImageTextViewRendererType81(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // Crystal type 9 gets level 2 by name here and the integer 1 positionally at top level.
        // Crystal type 10 is not in the inner lists.
        baseItems.add(CrystalSnippetType9VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // The ticket type 7 and ResCard type 14 carousel and video entries get level 2 here. The
        // top-level card entries instead receive isNested positionally and no level.
        baseItems.add(ZTicketSnippetType7ViewRenderer(snippetInteractionListener = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(ResCardV2Type14CarouselVR(interactionListener = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(ResCardV2Type14VideoVR(interactionListener = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // V3 type 26 and the header entry get no level. The header is bound through
        // interactionListener here and through interactionProvider at top level.
        baseItems.add(V3ImageTextViewRendererType26(interactionProvider = snippetInteractionProvider))
        baseItems.add(HeaderSnippetVR(interactionListener = snippetInteractionProvider))
        // Header banner type 1 gets level 2 by name here and the integer 1 positionally at top
        // level.
        baseItems.add(HeaderBannerType1VR(interactionListener = snippetInteractionProvider, compositeSnippetsLevel = 2))
        // Pill type 1 gets no level, the same as at top level. Pill type 2 is not in the inner
        // lists.
        baseItems.add(
            PillSnippetType1VR(
                interactionProvider = snippetInteractionProvider
            )
        )
        // Filter types 2 to 5 get level 2, and add-rating types 1 to 3 follow, also at level 2.
        // Add-rating type 3 takes no provider.
        baseItems.add(FilterType2VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(FilterType3VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(FilterType4VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(FilterType5VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(AddRatingSnippetType1VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(AddRatingSnippetType2VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        baseItems.add(AddRatingSnippetType3VR(compositeSnippetsLevel = 2))
        // Ticket type 11 is the last default entry, so any extras come directly after it.
        baseItems.add(TicketSnippetType11VR(interactionProvider = snippetInteractionProvider, compositeSnippetsLevel = 2))
        if (!extraRenderers.isNullOrEmpty()) {
            // Extras go after every default here, unlike createFullRenderers, where they sit
            // before its last group. Null or empty input skips the step. The objects come from
            // createFullRenderers' nestedExtraRenderers, so the same instances are added to each
            // of the 11 base lists it requests.
            baseItems.addAll(extraRenderers)
        }

        // The list is handed straight to the container entry that requested it. No other list in
        // createFullRenderers holds these default instances.
        return baseItems
    }
}
