// Stand-in for Firebase's ComponentContainer (Firebase components are not served here): what a component factory is
// handed; the app's factories read nothing from it.
package com.google.firebase.components;

public interface ComponentContainer {
}
