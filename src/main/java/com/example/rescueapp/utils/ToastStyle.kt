package com.example.rescueapp.utils

import com.hjq.toast.IToastStyle

/** The app's toast style: the IToastStyle defaults. */
class ToastStyle : IToastStyle
