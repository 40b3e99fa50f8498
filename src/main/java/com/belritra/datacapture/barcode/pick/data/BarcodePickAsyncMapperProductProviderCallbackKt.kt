package com.belritra.datacapture.barcode.pick.data
