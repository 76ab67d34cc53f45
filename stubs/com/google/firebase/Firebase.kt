// Stand-in for Firebase's entry object com.google.firebase.Firebase (not served): the receiver of Firebase.analytics.
package com.google.firebase

object Firebase
