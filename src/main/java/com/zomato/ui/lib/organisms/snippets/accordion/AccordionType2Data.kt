package com.zomato.ui.lib.organisms.snippets.accordion

/** An accordion snippet's data. */
class AccordionType2Data
