// The home area of the server stand-in (com.briveren.apiservices.HomeApi): the home list of users
// with the banners the server holds (also the user search of PK create), and the random match.
// Users are those of db.users (routes/auth.js); a host is a user whose role names "host" or whose
// isHost is true.
const PAGE_SIZE = 10;

const isHost = (u) => u.isHost === true || /host/i.test(u.role || '');

const ofRole = (u, role) => role === 'host' ? isHost(u) : role === 'user' ? !isHost(u) : true;

// A user as HomeDetailModel.User reads it; a side of a started PK (inPk) is "pk".
const homeUser = (u, inPk) => ({
  _id: u._id,
  callAvailability: u.callAvailability !== false,
  currentStatus: inPk ? 'pk' : u.currentStatus || 'offline',
  broadCastToken: u.broadCastToken || '',
  name: u.name || '',
  userId: u.userId || '',
  callId: u.callId || null,
  profileImage: u.profileImage || '',
});

module.exports = (app, io, db) => {
  // HomeDetailModel.Banner: {_id, description, image, title}
  db.banners = db.banners || [];

  // GET home/list?role=all|user|host&search=&page=1&filter=&type=all|single
  // "single" keeps the users who take one-to-one calls; filter is not used (the app sends it empty).
  app.get('/home/list', (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    const role = req.query.role || 'all';
    const search = String(req.query.search || '').toLowerCase();
    const type = req.query.type || 'all';
    const page = Math.max(1, parseInt(req.query.page, 10) || 1);
    const users = db.users.filter((u) => u !== me && ofRole(u, role) &&
      (!search || String(u.name || '').toLowerCase().includes(search) ||
        String(u.userId || '').toLowerCase().includes(search)) &&
      (type !== 'single' || u.callAvailability !== false));
    db.ok(res, {
      banner: db.banners,
      users: users.slice((page - 1) * PAGE_SIZE, page * PAGE_SIZE).map((u) => homeUser(u, db.inPk(u))),
      total: users.length,
    });
  });

  // POST home/random {role, currentStatus, skipUsers: [_id]}: one such user at random, or an empty
  // user when there is none.
  app.post('/home/random', (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    const { role = 'all', currentStatus = '', skipUsers = [] } = req.body || {};
    const found = db.users.filter((u) => u !== me && ofRole(u, role || 'all') &&
      (!currentStatus || u.currentStatus === currentStatus) && !(skipUsers || []).includes(u._id));
    const u = found[Math.floor(Math.random() * found.length)];
    db.ok(res, {
      user: u ? {
        _id: u._id, userId: u.userId || '', name: u.name || '', country: u.country || '',
        age: u.age || 18, profileImage: u.profileImage || '',
      } : {},
    });
  });

  // The admin side of the banners: adds one, {title, description, image}.
  app.post('/home/banner', (req, res) => {
    const { title = '', description = '', image = '' } = req.body || {};
    const banner = { _id: db.newId(), description, image, title };
    db.banners.push(banner);
    db.ok(res, banner);
  });
};
