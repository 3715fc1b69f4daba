// Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth): a completed sign-in. The app
// reads nothing from it.
package com.google.firebase.auth;

public interface AuthResult {
}
