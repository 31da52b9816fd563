package com.application.zomato.user

/** Answers the taps of the profile's edit page; its save button sends [repository]'s edits. */
class EditProfileClickHandler(val repository: EditProfileRepository)
