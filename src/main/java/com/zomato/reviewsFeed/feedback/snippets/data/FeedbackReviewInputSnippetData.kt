package com.zomato.reviewsFeed.feedback.snippets.data

/** A feedback input box's content: the text typed. */
class FeedbackReviewInputSnippetData(val text: CharSequence? = null)
