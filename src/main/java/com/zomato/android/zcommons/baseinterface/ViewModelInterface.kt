package com.zomato.android.zcommons.baseinterface

/** The view model behind a screen, as the screen hands it to those that ask ([ViewModelInterfaceProvider]). */
interface ViewModelInterface
