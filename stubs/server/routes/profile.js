// The profile area of the server stand-in (com.briveren.apiservices.ProfileApi): a user's profile,
// visits, follows and the follower / following / friend lists, the app config (call rate), deleting
// an uploaded avatar, host applications, and the privacy and about pages. Users are those of
// db.users (routes/auth.js); this file adds to them followerCount, followingCount, friendsCount and
// visitorCount. Who follows whom is db.follows, entries {follower: <_id>, following: <_id>}.
module.exports = (app, io, db) => {
  db.follows = db.follows || [];
  // {visitor: <_id>, user: <_id>, createdAt: <ms>}
  db.visits = db.visits || [];
  // The BecomeHost bodies accepted, with the applicant's _id, status "pending" and createdAt.
  db.hostApplications = db.hostApplications || [];
  // The app settings; perMinuteBeans is the price of one minute of a call, in beans.
  db.config = db.config || {};
  if (db.config.perMinuteBeans === undefined) db.config.perMinuteBeans = 60;

  const userById = (id) => db.users.find((u) => u._id === id);
  const follows = (a, b) => db.follows.some((f) => f.follower === a._id && f.following === b._id);
  const followers = (u) => db.follows.filter((f) => f.following === u._id).map((f) => userById(f.follower)).filter(Boolean);
  const followings = (u) => db.follows.filter((f) => f.follower === u._id).map((f) => userById(f.following)).filter(Boolean);
  const friends = (u) => followings(u).filter((other) => follows(other, u));

  // The counts kept on a user after its follows changed.
  const recount = (u) => {
    u.followerCount = followers(u).length;
    u.followingCount = followings(u).length;
    u.friendsCount = friends(u).length;
  };

  // Every route but the pages needs the signed-in user; the route's target user is looked up too.
  const signedIn = (handler) => (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    handler(req, res, me);
  };
  const withTarget = (handler) => signedIn((req, res, me) => {
    const target = userById(req.params.id);
    if (!target) return db.fail(res, 'User not found');
    handler(req, res, me, target);
  });

  // A user as UserDetailModel.User reads it, seen by me: follower = me follows them,
  // following = they follow me. Token and password stay on the server (db.publicUser, auth.js).
  const profileOf = (u, me) => {
    return {
      ...db.publicUser(u),
      followerCount: followers(u).length,
      followingCount: followings(u).length,
      friendsCount: friends(u).length,
      friends: friends(u).map((f) => f._id),
      visitorCount: u.visitorCount || 0,
      follower: follows(me, u),
      following: follows(u, me),
    };
  };

  // A list entry as FollowerResponse.Follower reads it.
  const entry = (u) => ({
    userId: {
      _id: u._id,
      name: u.name || '',
      profileImage: u.profileImage || '',
      lastLogin: u.lastLogin || '',
      level: u.level || 0,
    },
  });
  const list = (key, of) => withTarget((req, res, me, target) => {
    const found = of(target).map(entry);
    db.ok(res, { followers: [], followings: [], friends: [], likers: [], [key]: found, total: found.length });
  });

  app.get('/user/profile/:id', withTarget((req, res, me, target) => db.ok(res, { user: profileOf(target, me) })));

  app.post('/user/visitor/:id', withTarget((req, res, me, target) => {
    if (target !== me) {
      db.visits.push({ visitor: me._id, user: target._id, createdAt: Date.now() });
      target.visitorCount = db.visits.filter((v) => v.user === target._id).length;
    }
    db.ok(res, { visitorCount: target.visitorCount || 0 });
  }));

  app.get('/config', signedIn((req, res) => db.ok(res, db.config)));

  app.post('/user/follow/:id', withTarget((req, res, me, target) => {
    if (target === me) return db.fail(res, 'You cannot follow yourself');
    if (follows(me, target)) return db.fail(res, 'Already followed');
    db.follows.push({ follower: me._id, following: target._id, createdAt: Date.now() });
    recount(me);
    recount(target);
    db.ok(res, undefined, 'Followed');
  }));

  app.post('/user/unfollow/:id', withTarget((req, res, me, target) => {
    if (!follows(me, target)) return db.fail(res, 'Not followed');
    db.follows = db.follows.filter((f) => !(f.follower === me._id && f.following === target._id));
    recount(me);
    recount(target);
    db.ok(res, undefined, 'Unfollowed');
  }));

  app.get('/user/followers/:id', list('followers', followers));
  app.get('/user/followings/:id', list('followings', followings));
  app.get('/user/friends/:id', list('friends', friends));

  // Deletes the uploaded object <folder>/<fileName> (under any bucket and prefix), which must be
  // one of the signed-in user's own pictures: the app names them <userId><time>.jpg.
  app.delete('/storage/:folder/:fileName', signedIn((req, res, me) => {
    const path = req.params.folder + '/' + req.params.fileName;
    if (!req.params.fileName.startsWith(me.userId)) return db.fail(res, 'Not your file');
    const keys = Object.keys(db.objects).filter((k) => k.endsWith('/' + path));
    if (!keys.length) return db.fail(res, 'File not found');
    keys.forEach((k) => delete db.objects[k]);
    db.ok(res, undefined, 'Deleted');
  }));

  // A host application; its OTP must be the one last sent to countryCode + mobile (routes/auth.js
  // keeps it in db.otps under that number).
  app.post('/user/become-official', signedIn((req, res, me) => {
    const host = req.body || {};
    const number = (host.countryCode || '') + (host.mobile || '');
    const sent = (db.otps || {})[number];
    if (!host.otp || !sent || String(sent) !== String(host.otp)) return db.fail(res, 'Invalid OTP');
    delete db.otps[number];
    db.hostApplications.push({ ...host, userId: me._id, status: 'pending', createdAt: Date.now() });
    db.ok(res, undefined, 'Your host application has been sent');
  }));

  // The pages that PrivacyActivity and AboutUsActivity show.
  const page = (title, text) => `<!DOCTYPE html><html><head><meta charset="utf-8"><title>${title}</title></head>` +
    `<body><h1>${title}</h1><p>${text}</p></body></html>`;
  app.get('/privacy-policy.html', (req, res) => res.type('html').send(page('Privacy Policy',
    'We keep your profile, your follows and your messages to run the service, and share them with nobody.')));
  app.get('/about-us.html', (req, res) => res.type('html').send(page('About Us',
    'Briveren lets you meet people through video calls, live rooms and posts.')));
};
