// The sign-in area of the server stand-in (com.briveren.apiservices.AuthApi): the users, social
// sign-in, one-time codes by SMS and sign-in by them, host sign-in and sign-up. A user holds the
// fields of UserDetailModel.User plus authToken, role ('user' or 'host') and, for a host, password;
// replies leave authToken (given beside the user) and password out of the user.
// There is no SMS gateway: each code "sent" stays in db.otps, and GET auth/sms shows the phone's
// last code (the Firebase phone-auth stand-in and tests read it there). POST auth/host is the
// agency's part, making a host account; the app never calls it. GET ip answers the caller's
// address, in place of the public address lookup (Constant.ipURL).
const crypto = require('crypto');

module.exports = (app, io, db) => {
  // phone number ("+<country code><number>") -> the code last sent to it
  db.otps = db.otps || {};

  const newUserId = () => {
    let id;
    do id = String(1000000 + crypto.randomInt(9000000)); while (db.users.some((u) => u.userId === id));
    return id;
  };

  const newUser = (fields) => {
    const user = {
      _id: db.newId(), age: 0, birthYear: 0, country: '', countryCode: '', followerCount: 0,
      followingCount: 0, gender: '', mobile: '', name: '', profileImage: 'user/default.png', status: true,
      currentStatus: 'online', callAvailability: true, userId: newUserId(), chatId: db.newId(),
      beans: '0', bio: '', lastLogin: new Date().toISOString(), level: 1, likeCount: 0,
      follower: false, following: false, friends: [], friendsCount: 0,
      role: 'user', authToken: crypto.randomBytes(24).toString('hex'),
      ...fields,
    };
    db.users.push(user);
    return user;
  };

  // The user as the app reads it: without authToken and password.
  db.publicUser = db.publicUser || ((u) => {
    const { authToken, password, ...user } = u;
    return user;
  });

  // UserDetailModel: {authToken, user}
  const signedIn = (res, user) => {
    user.lastLogin = new Date().toISOString();
    user.currentStatus = 'online';
    db.ok(res, { authToken: user.authToken, user: db.publicUser(user) });
  };

  const phoneOf = (body) => String(body.countryCode || '') + String(body.mobile ?? body.loginAlternative ?? '');

  // POST auth/social {device, social: {id, socialType}, login}: a new account starts with country "".
  app.post('/auth/social', (req, res) => {
    const { social } = req.body || {};
    if (!social || !social.id || !social.socialType) return db.fail(res, 'Social account missing');
    const user = db.users.find((u) => u.socialType === social.socialType && u.socialId === social.id) ||
      newUser({ socialType: social.socialType, socialId: social.id });
    signedIn(res, user);
  });

  // POST auth/otp {countryCode, mobile | loginAlternative, isVerifyHost?}: sends a 6-digit code.
  app.post('/auth/otp', (req, res) => {
    const body = req.body || {};
    if (body.mobile == null && body.loginAlternative == null) return db.fail(res, 'Please enter mobile number');
    const phone = phoneOf(body);
    db.otps[phone] = String(100000 + crypto.randomInt(900000));
    db.ok(res, null, 'OTP sent to ' + phone);
  });

  // GET auth/sms?mobile=+<cc><number>: the phone's last code, {mobile, otp}.
  app.get('/auth/sms', (req, res) => {
    const phone = String(req.query.mobile || '');
    if (!db.otps[phone]) return db.fail(res, 'No code was sent to ' + phone);
    db.ok(res, { mobile: phone, otp: db.otps[phone] });
  });

  // POST auth/otp/verify {countryCode, mobile, otp, device, login}: signs in the number's user,
  // a new one with country "". The code is spent.
  app.post('/auth/otp/verify', (req, res) => {
    const body = req.body || {};
    const phone = phoneOf(body);
    if (!db.otps[phone] || db.otps[phone] !== String(body.otp)) return db.fail(res, 'Invalid OTP');
    delete db.otps[phone];
    const mobile = String(body.mobile);
    const user = db.users.find((u) => u.countryCode === body.countryCode && u.mobile === mobile) ||
      newUser({ countryCode: body.countryCode, mobile });
    signedIn(res, user);
  });

  // POST auth/host/login {userId, password}
  app.post('/auth/host/login', (req, res) => {
    const { userId, password } = req.body || {};
    const host = db.users.find((u) => u.role === 'host' && u.userId === userId);
    if (!host || !password || host.password !== password) return db.fail(res, 'Invalid user id or password');
    signedIn(res, host);
  });

  // POST auth/host {password, name, country, ...profile fields}: a new host account, as an agency
  // makes it. Answers {authToken, user}.
  app.post('/auth/host', (req, res) => {
    const { password, ...fields } = req.body || {};
    if (!password) return db.fail(res, 'Password missing');
    const host = newUser({ ...fields, role: 'host', password });
    db.ok(res, { authToken: host.authToken, user: db.publicUser(host) });
  });

  // POST auth/signup {name, country, age, birthYear, gender, profileImage, bio}: stores the given
  // profile fields of the signed-in user.
  app.post('/auth/signup', (req, res) => {
    const user = db.currentUser(req);
    if (!user) return db.fail(res, 'Please sign in again');
    const body = req.body || {};
    for (const key of ['name', 'country', 'gender', 'profileImage', 'bio']) {
      if (body[key] != null) user[key] = String(body[key]);
    }
    for (const key of ['age', 'birthYear']) {
      if (body[key] != null && !isNaN(Number(body[key]))) user[key] = Number(body[key]);
    }
    db.ok(res, { authToken: user.authToken, user: db.publicUser(user) }, 'Profile saved');
  });

  // GET ip: the caller's address, as text.
  app.get('/ip', (req, res) => {
    res.type('text/plain').send(String(req.socket.remoteAddress || '').replace(/^::ffff:/, ''));
  });
};
