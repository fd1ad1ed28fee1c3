package com.telmeto.firestoreui

/** The sign-in dialog's saved state, held by its view model (nothing reads it yet). */
class DialogState
