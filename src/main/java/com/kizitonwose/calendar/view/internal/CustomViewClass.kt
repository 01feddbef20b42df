package com.kizitonwose.calendar.view.internal
